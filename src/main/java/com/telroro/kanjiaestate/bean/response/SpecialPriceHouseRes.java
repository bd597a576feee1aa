/*
 * Holds a list of special-price property cards plus has_more, show_time and slogan. Each card
 * borrows its status, price, acreage and tag types from SearchEastateResponse.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class SpecialPriceHouseRes extends BaseResBean {

    /**
     * Non-static, so creating one in code needs an enclosing SpecialPriceHouseRes;
     * is_special_price_house is an int flag.
     */
    public class SpeciaPriceInfo {
        public int is_special_price_house;
        public String name;
        public String project_id;
        public String trade_area_desc;
        public String app_acitivity_pic;
        public SearchEastateResponse.StatusInfo status;
        public SearchEastateResponse.CardPriceInfo card_price;
        public SearchEastateResponse.TotalPriceInfo total_price;
        public SearchEastateResponse.AcreageInfo acreage;
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public List<String> tags;
        public SearchEastateResponse.SpecialTagInfo dynamic_tag;
        public String cooperation_tag;
        public String pay_info;
        public String index_img;

    }

    public int has_more;
    public String show_time;
    public String slogan;
    public List<SpeciaPriceInfo> list;

}
