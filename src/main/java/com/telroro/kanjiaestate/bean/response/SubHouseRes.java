/*
 * Holds a page of property cards with count and has_more. Each SubHouseList mixes price, city,
 * type, status and tag types declared here with acreage and card-price types taken from
 * SearchEastateResponse. All nested types except SubHouseSpecialTagInfo are non-static, so
 * creating them in code needs an enclosing SubHouseRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class SubHouseRes extends BaseResBean {

    public class SubHouseCityInfo {
        public String city_id;
        public String city_name;
    }

    public class SubHouseTotalPriceInfo {
        public List<String> price;
        public String unit;
        public int price_type;
    }

    public class SubHouseAcreage {
        public List<String> acreage;
        public String unit;
        public int show_type;
    }

    public class SubHouseProjectTypeInfo {
        public String name;
        public String value;
    }

    public class SubHouseStatusInfo {
        public String name;
        public String value;
    }

    /**
     * Static, so it can be built on its own; its four strings are declared on one line and start
     * as null.
     */
    public static class SubHouseSpecialTagInfo {
        public String date, img_url, content, title;
    }

    /**
     * acreage and ac_acreage share SearchEastateResponse.AcreageInfo, while total_price uses the
     * local SubHouseTotalPriceInfo, which has the same shape as
     * SearchEastateResponse.TotalPriceInfo.
     */
    public class SubHouseList {
        public String name;
        public String project_id;
        public String index_img;
        public String district_id;
        public String trade_area;
        public String trade_area_desc;
        public int is_hot_see;
        public int is_specialty_review;
        public int is_special_price_house;             // 是否有特价房
        public String app_acitivity_pic;
        public SubHouseTotalPriceInfo total_price;
        public SearchEastateResponse.AcreageInfo acreage;
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public SubHouseProjectTypeInfo project_type;
        public List<String> tags;
        public SubHouseStatusInfo status;
        public String see_num;
        public SearchEastateResponse.CardPriceInfo card_price;
        public String pay_info;
        public SubHouseSpecialTagInfo dynamic_tag;
        public String cooperation_tag;
        public SubHouseCityInfo city_info;
    }

    public int has_more;
    public int count;
    public List<SubHouseList> list;

}
