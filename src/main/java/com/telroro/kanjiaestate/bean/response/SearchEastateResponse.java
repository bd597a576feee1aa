/*
 * Models a page of property search results: paging values, the result list of EastateInfo and a
 * guess_like list of the same type, plus consultant, banner and developer-brand blocks. Each
 * EastateInfo gathers a property card from small value types declared here, such as price,
 * acreage, status and tag objects, several of which other response classes reuse. Most nested
 * types are static; Consultant, RecommendConsultant and OrderEmployee are inner classes and need
 * an enclosing instance when built in code. The look_house value is private and is exposed through
 * its getter.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.ArrayList;
import java.util.List;

public class SearchEastateResponse extends BaseResBean {

    public static class CardPriceInfo {
        public String value;
        public String label;
        public String unit;
    }

    public static class StatusInfo {
        public String name;
        public String value;
    }

    public static class SpecialTagInfo {
        /**
         * Four string fields declared on one line; each starts as null.
         */
        public String date, img_url, content, title;
    }

    /**
     * Holds acreage as a list of strings sharing one unit; EastateInfo uses this type for both
     * acreage and ac_acreage.
     */
    public static class AcreageInfo {
        public List<String> acreage;
        public String unit;
        public int show_type;
    }

    public static class TotalPriceInfo {
        public List<String> price;
        public String unit;
        public int price_type;
    }

    /**
     * Same shape as TotalPriceInfo except that price_type is a private String with no accessor in
     * this class.
     */
    public static class NewTotalpriceInfo {
        public List<String> price;
        public String unit;
        private String price_type;
    }

    public static class NewCurrentRateInfo {
        public List<String> price;
        private String price_type;
        public String unit;
    }

    public static class HouseType {
        public String room_type;
        public String description;
        public int total;
    }

    public static class ProjectTypeInfo {
        public String name;
        public String value;
    }

    public static class SeeNum {
        public int total;
    }

    public static class Price {
        public List<Integer> range;
        public int percentage;
        public int toal;
    }

    /**
     * Groups a viewing count with a list of price entries.
     */
    public static class Transaction {
        public SeeNum see_num;
        public List<Price> price;
    }

    public static class Brand {
        public String img_path;
        public String brand_name;
        public String short_desc;
        public String brand_tag;
    }

    public static class Comment {
        public String global_comment;
    }

    public class Consultant {
        public String employee_name;
        public String see_num;
        public String employee_id;
        public String order_num;
        public String avatar;
        public String academy;
    }

    public class RecommendConsultant {
        public String title;
        public List<Consultant> list;
    }

    public class OrderEmployee {
        public String employee_name;
        public String see_num;
        public String employee_id;
        public String order_num;
        public String msg;
        public String avatar;
        public String academy;
        public Comment comment;
    }

    public static class ProjectBanner {
        public String url;
        public String img;
        public String id;
    }

    /**
     * One property card; the same type fills both list and guess_like.
     */
    public static class EastateInfo {
        public String district_name;
        public String name;
        public String open_time;
        public String project_id;
        public String index_img;
        public String see_num;
        public String trade_area;
        public int is_specialty_review;
        public int is_hot_see;
        public CardPriceInfo card_price;
        public StatusInfo status;
        public ProjectTypeInfo project_type;
        public TotalPriceInfo total_price;
        public AcreageInfo acreage;
        public AcreageInfo ac_acreage;
        public String lack_tag;
        public List<String> tags;
        public SpecialTagInfo special_tag;
        public String cooperation_tag;
        public String pay_info;
        public String app_acitivity_pic;
        public String is_discount;
        public String hot_sale;
        public String review;
        public SpecialTagInfo dynamic_tag;
        public int is_special_price_house;
        public String special_price_house_desc;


        public List<String> brand_desc;

        public NewTotalpriceInfo new_total_price;
        public NewCurrentRateInfo new_current_rate;

        public String trade_area_desc;


    }


    private String look_house;
    public int page;
    public int count;
    public int has_more;
    public int page_size;
    public int total;
    /**
     * Declared as ArrayList rather than List, so any assignment must supply an ArrayList.
     */
    public ArrayList<EastateInfo> list;
    public int sell_out_num;

    public RecommendConsultant employee;
    public OrderEmployee order_employee;

    public ProjectBanner project_list_slogan;

    public ArrayList<EastateInfo> guess_like;

    public List<Brand> brand_developer_list;

    /**
     * Maps a missing look_house to an empty string, so callers need no null check.
     */
    public String getLook_house() {
        return look_house == null ? "" : look_house;
    }


}
