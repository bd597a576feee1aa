/*
 * Describes a trip: its id, city and employee, a back url, and a list of trip entries. Each
 * TripDetailList holds status, meeting details, an employee, an evaluation link and a list of
 * project cards, and each ListProjectList builds a card from types declared here plus acreage and
 * card-price types from SearchEastateResponse and a dynamic tag from HomeRealEstateResponse.
 * ServiceDetailRes also uses TripDetailCityInfo and TripDetailEmployeeInfo. All nested types are
 * non-static, so creating one in code needs an enclosing TripDetailRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class TripDetailRes extends BaseResBean {

    public class TripDetailCityInfo {
        public String id;
        public String name;
    }

    public class TripDetailEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String employee_url;
        public String essay;
        public String order_num;
        public String see_num;
        public String accid;
        public String academy;
        public String mobile;
        public String high_rate;
        public List<String> tag;
    }

    public class ListStatusInfo {
        public String name;
        public String value;
    }

    public class ProjectTypeInfo {
        public String name;
        public String value;
    }

    public class TotalPriceInfo {
        public List<String> price;
        public String unit;
        public int price_type;
    }

    public class SpecialTagInfo {
        public String date, img_url, content, title;
    }

    /**
     * Same name/value shape as ListStatusInfo; ListProjectList uses this one for project_status
     * and ListStatusInfo for status.
     */
    public class ProjectStatus {
        public String name;
        public String value;
    }

    public class ListProjectList {
        public String name;
        public String project_id;
        public String index_img;
        public String district_id;
        public String trade_area;
        public String trade_area_desc;
        public TotalPriceInfo total_price;
        public SearchEastateResponse.AcreageInfo acreage;
        public SearchEastateResponse.AcreageInfo ac_acreage;
        public ProjectTypeInfo project_type;
        public List<String> tags;
        public ProjectStatus project_status;
        public String see_num;
        public TripDetailCityInfo city_info;
        public HomeRealEstateResponse.SpecialTagInfo dynamic_tag;
        public String pay_info;
        public String cooperation_tag;
        /**
         * special_tag uses the local SpecialTagInfo, while dynamic_tag uses the type from
         * HomeRealEstateResponse.
         */
        public SpecialTagInfo special_tag;
        public int is_hot_see;
        public int is_specialty_review;
        public ListStatusInfo status;
        public SearchEastateResponse.CardPriceInfo card_price;
    }

    public class EvaluateInfo {
        public String url;
        public String txt;
        public int status;
    }

    public class TripDetailList {
        public String id;
        public ListStatusInfo status;
        public String special_car;
        public String plan_real_begin_datetime;
        public String meet_address;
        public TripDetailEmployeeInfo employee_info;
        /**
         * Despite the name, is_evaluate holds an object with url, txt and an int status, not a
         * boolean.
         */
        public EvaluateInfo is_evaluate;
        public List<ListProjectList> project_list;

    }

    public String id;
    public TripDetailCityInfo city_info;
    public TripDetailEmployeeInfo employee_info;
    public List<TripDetailList> list;
    public String back_url;

}
