/*
 * Holds the ranking page of deals for an area as public fields: a page url, a list of new-home
 * sale entries, district average prices typed as MakeDataRes.CityHouseInfo, a city-level signing
 * summary, and employee data both as a single record and as a list. Nested types group the fields
 * of each sub-object, and several price and area parts reuse types from SearchEastateResponse.
 * Nested types declared without static are inner classes, so each instance belongs to an enclosing
 * AreaDealDataResponse, while static ones such as EastateInfo stand alone.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.ArrayList;
import java.util.List;

// 交易冷热榜数据

public class AreaDealDataResponse extends BaseResBean {
    public String url;
    /**
     * Declared as ArrayList rather than List, so whatever is assigned here must be an ArrayList,
     * not any List.
     */
    public ArrayList<EastateInfo> new_home_sales;
    public List<MakeDataRes.CityHouseInfo> area_avg_price;
    public NewHouseSignInfo new_house_sign;
    /**
     * employee holds one record and employee_info holds a list of the same inner EmployeeInfo
     * type; the two are separate fields and are not kept in step by this class.
     */
    public EmployeeInfo employee;
    public List<EmployeeInfo> employee_info;

    public static class EastateInfo {
        public String project_id;
        public String name;
        public String trade_area_desc;
        public String bargain;// 成交套数
        public String index_img;
        public SpecialTagInfo special_tag;// 特殊标签
        public SearchEastateResponse.AcreageInfo acreage;// 面积
        public StatusInfo status;// 产品品类 属性
        public SearchEastateResponse.CardPriceInfo card_price;// 根据type显示参考单价/最低总价
        /**
         * ac_acreage has the same AcreageInfo type as acreage, so each carries its own unit and
         * value list.
         */
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public List<String> tags;
    }

    public static class SpecialTagInfo {
        public String title;
        public String date;
        public String content;
        public String img_url;
    }

    public static class StatusInfo {
        public String name;
        public String value;
    }

    /**
     * Inner class: building one outside deserialization needs an enclosing instance, as in
     * outer.new NewHouseSignInfo().
     */
    public class NewHouseSignInfo {
        public String city_name;
        public NewHouseDealInfo deal;
        public String comment;
        public NewHousePriceInfo price_info;
        public String lastMonth;

        public class NewHouseDealInfo {
            /**
             * deal_total is an int but deal_total_scale is a string, so the scale text is kept as
             * received and is not computed from the total here.
             */
            public int deal_total;
            public String deal_total_scale;
            public int flag;
            public String unit;
        }

        public class NewHousePriceInfo {
            public String avg_price_scale;
            public int flag;
            /**
             * price is an int to be read with the unit string beside it; flag is only carried here
             * and nothing in this class interprets it.
             */
            public int price;
            public String unit;
        }
    }

    /**
     * Repeats the deal and price shapes of NewHouseSignInfo with its own nested copies and a
     * district_name; the area_avg_price list above uses MakeDataRes.CityHouseInfo, not this type.
     */
    public class AreaAvgPriceInfo {
        public AreaAvgDealInfo deal;
        public AreaPriceInfo price_info;
        public String district_name;

        public class AreaAvgDealInfo {
            public int deal_total;
            public String deal_total_scale;
            public int flag;
            public String unit;
        }

        public class AreaPriceInfo {
            public String avg_price_scale;
            public int flag;
            public int price;
            public String unit;
        }
    }

    public static class CurrentRate {
        public List<String> price;
        public int price_type;
        public String unit;
        public String update_time;
    }

    public static class Acreage {
        public int show_type;// 过户，成交或开盘
        public String unit;
        public List<String> acreage;
    }

    public static class TotalPriceInfo {
        public List<String> price;
        public int price_type;
        public String unit;
    }

    public static class ProjectTypeList {
        public String value;
        public String name;
    }

    public static class SeeNum {
        public int total;
    }

    public static class Price {
        /**
         * Nothing here links range, percentage and toal to each other, so any agreement between
         * them comes from the response.
         */
        public List<Integer> range;
        public int percentage;
        public int toal;
    }

    public static class Transaction {
        public List<Price> price;
        public SeeNum see_num;
    }

    public static class HouseType {
        public String description;
        public String room_type;
        public int total;
    }

    /**
     * An inner class like NewHouseSignInfo; high_rate and order_num are strings and need parsing
     * before any numeric use.
     */
    public class EmployeeInfo {
        public String accid;
        public String avatar;
        public String employee_id;
        public String employee_name;
        public String essay;
        public String high_rate;
        public String order_num;
        public List<String> tag;
        public String employee_url;
        public String academy;
    }
}
