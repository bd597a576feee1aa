/*
 * Holds market data for a report page: a city new-home signing summary, monthly city figures,
 * per-district average prices and deals, new-home sales projects, an advisor profile and a url.
 * The city, month and district blocks repeat one shape, price or deal_total as an int with a scale
 * string, unit and flag, but each is its own nested class, so values move between blocks only by
 * copying field by field.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class MakeDataRes extends BaseResBean {
    public String url;
    public NewHouseSignInfo new_house_sign;
    public List<CityHouseInfo> city_house_market_data;
    public List<NewNameSalesInfo> new_home_sales;
    public List<AreaAvgPriceInfo> area_avg_price;
    public EmployeeInfo employee_info;

    /**
     * One district row; its price and deal figures live in inner classes of this inner class, so
     * building one in code needs a chain of enclosing instances.
     */
    public class AreaAvgPriceInfo {
        public String district_name;
        public String district_id;
        public AreaPriceInfo price_info;
        public AreaAvgDealInfo deal;

        public class AreaPriceInfo {
            /**
             * price is an int here, so an absent key gives 0, which cannot be told apart from a
             * real zero; HomeRealEstateResponse.NewHouseSign keeps the same figure as a String.
             */
            public int price;
            public String avg_price_scale;
            public String unit;
            public int flag;
        }

        public class AreaAvgDealInfo {

            public int deal_total;
            public String deal_total_scale;
            public String unit;
            public int flag;
        }
    }

    /**
     * Mixes this file's StatusInfo and SpecialTagInfo with SearchEastateResponse's AcreageInfo and
     * CardPriceInfo; bargain is a plain String.
     */
    public class NewNameSalesInfo {

        public String project_id;
        public String name;
        public String index_img;
        public StatusInfo status;
        public String trade_area_desc;
        public List<String> tags;
        public SpecialTagInfo special_tag;
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public SearchEastateResponse.CardPriceInfo card_price;
        public SearchEastateResponse.AcreageInfo acreage;
        public String bargain;
    }

    public class NewHouseSignInfo {
        public String lastMonth;
        public String city_name;
        public NewHouseDealInfo deal;
        public NewHousePriceInfo price_info;
        public String comment;

        public class NewHouseDealInfo {
            public int deal_total;
            public String deal_total_scale;
            public String unit;
            public int flag;
        }

        public class NewHousePriceInfo {
            public int price;
            public String avg_price_scale;
            public String unit;
            public int flag;
        }
    }

    /**
     * Element of city_house_market_data, one per lastMonth; unlike NewHouseSignInfo it has no
     * city_name field.
     */
    public class CityHouseInfo {
        public String lastMonth;
        public CityHousePriceInfo price_info;
        public CityHouseDealInfo deal;
        public String comment;

        public class CityHousePriceInfo {
            public int price;
            public String avg_price_scale;
            public String unit;
            public int flag;
        }

        public class CityHouseDealInfo {
            public int deal_total;
            public String deal_total_scale;
            public String unit;
            public int flag;
        }
    }

    /**
     * Advisor profile; tag is a list of Strings and every other field, high_rate included, is a
     * String.
     */
    public class EmployeeInfo {

        public String accid;
        public String employee_id;
        public String employee_name;
        public String order_num;
        public String essay;
        public String avatar;
        public String high_rate;
        public String employee_url;
        public String academy;
        public List<String> tag;
    }

    /**
     * The static classes from here on can be created without a MakeDataRes; they match same-named
     * classes in HomeRealEstateResponse and MapBuildingInfoRes field for field but are distinct
     * types.
     */
    public static class StatusInfo {

        public String value;
        public String name;
    }

    public static class TotalPriceInfo {

        public List<String> price;
        public String unit;
        public int price_type;
    }

    public static class SpecialTagInfo {
        public String content;
        public String date;
        public String title;
        public String img_url;
    }

    public class Acreage {

        public List<String> acreage;
        public String unit;
        public int show_type;
    }

    public class ProjectTypeList {

        public String name;
        public String value;
    }

    public static class HouseType {

        public String room_type;
        public String description;
        public int total;
    }

}
