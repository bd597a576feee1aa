/*
 * Gson-mapped request bodies for the buy-house demand filter. BuyHouseDemandRequest wraps a
 * FilterRequest under the JSON key "filter". Filter carries the same district and price fields
 * plus phone, identifier, confirm type and op_type. The presenter copies only the fields the two
 * types share from a Filter into a FilterRequest before sending.
 */
package com.telroro.kanjiaestate.im.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyHouseDemandRequest extends BaseRequest {
    @SerializedName("filter")
    public FilterRequest filter;

    public BuyHouseDemandRequest(FilterRequest filter) {
        this.filter = filter;
    }

    public static class FilterRequest {
        @SerializedName("district")
        public List<String> districtList;     //区域及商圈
        @SerializedName("price")
        public String total;      //总价
        @SerializedName("f")
        public String single;     //单价
        public String IMFilterRequest;      //筛选条件
        public String districtIds;              //被选中的商圈id
    }


    public static class Filter {
        @SerializedName("district")
        public List<String> districtList;
        @SerializedName("price")
        public String total;      //总价
        @SerializedName("f")
        public String single;     //单价
        public String IMFilterRequest;
        public String phone;       //手机号
        /**
         * Serialized under the key IMFilterIdentifier rather than under its field name.
         */
        @SerializedName("IMFilterIdentifier")
        public String uuid;
        /**
         * An int, so Gson leaves it at 0 when the JSON has no IMFilterConfirmType key.
         */
        @SerializedName("IMFilterConfirmType")
        public int state;
        @SerializedName("op_type")
        public String opType;
        public String districtIds;
    }
}
