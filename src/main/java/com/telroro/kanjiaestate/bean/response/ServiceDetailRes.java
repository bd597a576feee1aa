/*
 * Describes one service order: its id and timestamps, current status, city and employee (reusing
 * types from TripDetailRes), the projects in order_info and the steps in service_info, plus back,
 * statement and footer values. Each OrderInfo is a property card built from price, acreage, type
 * and tag types declared in EastateRes, SearchEastateResponse and HomeRealEstateResponse. All
 * nested types are non-static, so creating one in code needs an enclosing ServiceDetailRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class ServiceDetailRes extends BaseResBean {

    /**
     * Same name/value shape as ServiceProjectStatusInfo but a separate type; OrderInfo uses this
     * one for status and the other for project_status.
     */
    public class ServiceDetailStatusInfo {
        public String name;
        public String value;
    }

    public class ServiceProjectStatusInfo {
        public String name;
        public String value;
    }

    public class ServiceDetailCityInfo {
        public String city_id;
        public String city_name;
    }

    public class OrderInfo {
        public String project_id;
        public String name;
        public int count;
        public String index_img;
        public EastateRes.HouseTotalPriceInfo total_price;
        public SearchEastateResponse.AcreageInfo acreage;
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public List<String> tags;
        public ServiceProjectStatusInfo project_status;
        public EastateRes.ProjectTypeInfo project_type;
        public String trade_area;
        public EastateRes.SpecialTagInfo special_tag;
        public HomeRealEstateResponse.SpecialTagInfo dynamic_tag;
        public String cooperation_tag;
        public String pay_info;
        public int is_specialty_review;
        public int is_hot_see;
        public String see_num;
        public ServiceDetailCityInfo city_info;
        public ServiceDetailStatusInfo status;
        public String district_id;
        public String trade_area_desc;
        public SearchEastateResponse.CardPriceInfo card_price;
        /**
         * A list of strings here, while ServiceDetailInfo holds a single date_time string.
         */
        public List<String> date_time;
    }

    public class CurrentStatusInfo {
        public String name;
        public String icon;
    }

    public class ServiceDetailInfo {
        public String name;
        public String desc;
        public String icon;
        public int status;
        public String date_time;
        public int service_status;
    }

    public String id;
    public String create_datetime;
    public String close_datetime;
    public CurrentStatusInfo current_status;
    public TripDetailRes.TripDetailCityInfo city_info;
    public TripDetailRes.TripDetailEmployeeInfo employee_info;
    public List<OrderInfo> order_info;
    public List<ServiceDetailInfo> service_info;
    public String back_datetime;
    public String back_url;
    public String statement_url;
    public String footer_introduce;
}
