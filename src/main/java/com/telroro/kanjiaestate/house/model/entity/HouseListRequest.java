/*
 * Builds the body of a house list request from the page number, a keyword, the chosen filters and
 * the current location. The constructor reads the location once from LocationHelper.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseListRequest extends BaseRequest {
    @SerializedName("location")
    private String location;
    @SerializedName("page")
    private int page;
    @SerializedName("filter")
    public Filter filter;
    @SerializedName("keyword")
    public String keyword;

    public HouseListRequest(int page, Filter filter, String keyword) {
        this.page = page;
        this.filter = filter;
        // Longitude comes first, so longitude 116.4 and latitude 39.9 give "116.4,39.9". The value
        // is fixed when the request is built and does not follow later changes to LocationHelper.
        this.location = String.format("%s,%s", LocationHelper.longitude, LocationHelper.latitude);
        this.keyword = keyword;
    }

    /**
     * Its one-letter JSON keys match the KEY constants of HouseFilterCondition. String fields
     * carry one value and List fields several. Under Gson's default settings, null fields are left
     * out of the JSON.
     */
    public static class Filter {

        /**
         * z : ["A", "C", "I"]
         */
        @SerializedName("a")
        public String area;//区域
        @SerializedName("b")
        public String subway;//地铁
        @SerializedName("c")
        public String total;//总价
        @SerializedName("d")
        public List<String> room;//户型
        @SerializedName("e")
        public List<String> type;//项目类型
        @SerializedName("f")
        public String single;//单价
        @SerializedName("g")
        public List<String> projectArea;//项目面积
        @SerializedName("h")
        public List<String> feature;//项目特色
        @SerializedName("i")
        public String line;//环线
        @SerializedName("j")
        public List<String> sale;//销售情况
        @SerializedName("l")
        public List<String> developer;//开发商
        @SerializedName("s")
        public String sort;//排序
        @SerializedName("x")
        public String nearby;//附近
        @SerializedName("z")
        public List<String> brand;//品牌系
    }
}
