/*
 * Holds the data for the house comment form: a list of identity options, the text for each star
 * level from 1 to 5, and the project being commented on. StarInfo uses Gson's SerializedName to
 * map the numeric keys "1" to "5" onto named fields. UserHouseInfo reuses nested types declared in
 * other response classes for its status, areas, prices, project type, city and special tag,
 * instead of declaring its own.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserHouseCommentRes extends BaseResBean {

    /**
     * identity : [{"value":"","title":""}]
     * star : {"1":"","2":"","3":"","4":"","5":""}
     * project : {"project_id":"","trade_area":"","status":{"value":"","name":""},"name":"","ac_acreage":{"show_type":0,"acreage":[""],"unit":""},"acreage":{"show_type":0,"acreage":["",""],"unit":""},"district_id":"","total_price":{"price_type":0,"price":["",""],"unit":""},"see_num":"","card_price":{"value":"","unit":"","label":""},"cooperation_tag":"","is_specialty_review":0,"index_img":"","app_acitivity_pic":"","trade_area_desc":"","see_house_time":"","pay_info":"","is_hot_see":0,"tags":["",""],"project_type":{"value":"","name":""},"city_info":{"id":"","name":""},"special_tag":{"title":"","content":"","img_url":"","date":""},"is_special_price_house":1}
     */

    public StarInfo star;
    public UserHouseInfo project;
    /**
     * Holds identity options as value and title pairs, one IdentutyInfo for each array entry.
     */
    public List<IdentutyInfo> identity;

    public class IdentutyInfo {
        /**
         * value :
         * title :
         */

        public String value;
        public String title;

    }

    /**
     * The JSON keys "1" to "5" are not valid Java identifiers. Because of that, each field is
     * bound to its key through SerializedName, for example key "3" goes to three_star_rate.
     */
    public class StarInfo {
        /**
         * 1 :
         * 2 :
         * 3 :
         * 4 :
         * 5 :
         */

        @SerializedName("1")
        public String one_star_rate;
        @SerializedName("2")
        public String two_star_rate;
        @SerializedName("3")
        public String three_star_rate;
        @SerializedName("4")
        public String four_star_rate;
        @SerializedName("5")
        public String five_star_rate;

    }

    /**
     * Holds one project. Its plain fields match the sample keys directly. The nested fields take
     * their types from AreaDealDataResponse, SearchEastateResponse, CollectionRes and SubHouseRes.
     * Changing those classes therefore changes how this reply is read.
     */
    public class UserHouseInfo {
        /**
         * project_id :
         * trade_area :
         * status : {"value":"","name":""}
         * name :
         * ac_acreage : {"show_type":0,"acreage":[""],"unit":""}
         * acreage : {"show_type":0,"acreage":["",""],"unit":""}
         * district_id :
         * total_price : {"price_type":0,"price":["",""],"unit":""}
         * see_num :
         * card_price : {"value":"","unit":"","label":""}
         * cooperation_tag :
         * is_specialty_review : 0
         * index_img :
         * app_acitivity_pic :
         * trade_area_desc :
         * see_house_time :
         * pay_info :
         * is_hot_see : 0
         * tags : ["",""]
         * project_type : {"value":"","name":""}
         * city_info : {"id":"","name":""}
         * special_tag : {"title":"","content":"","img_url":"","date":""}
         * is_special_price_house : 1
         */

        public String project_id;
        public String trade_area;
        public String trade_area_desc;
        public String name;
        public String pay_info;
        public AreaDealDataResponse.StatusInfo status;
        /**
         * Both ac_acreage and acreage use SearchEastateResponse.AcreageInfo. In the sample,
         * ac_acreage has one acreage entry and acreage has two.
         */
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public SearchEastateResponse.AcreageInfo acreage;
        public AreaDealDataResponse.TotalPriceInfo total_price;
        public SearchEastateResponse.CardPriceInfo card_price;
        public CollectionRes.ProjectTypeInfo project_type;
        /**
         * The city uses SubHouseRes.SubHouseCityInfo. This sample's city_info has id and name
         * keys.
         */
        public SubHouseRes.SubHouseCityInfo city_info;
        public List<String> tags;
        public String district_id;
        public String see_num;
        public String cooperation_tag;
        public int is_specialty_review;
        public String index_img;
        public String app_acitivity_pic;
        public String see_house_time;
        public int is_hot_see;
        public AreaDealDataResponse.SpecialTagInfo special_tag;
        /**
         * The is_special_price_house field is an int flag, shown as 1 in the sample. The other int
         * fields are is_specialty_review and is_hot_see.
         */
        public int is_special_price_house;

    }
}
