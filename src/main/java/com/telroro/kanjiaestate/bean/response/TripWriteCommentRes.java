/*
 * Holds the list of projects to write comments on, plus an evaluate link made of a url and a txt.
 * Each ListBean describes one project through nested city, type, status, price, card price, area
 * and special tag objects. The reply class and every nested class implement Serializable, so
 * fields typed with these classes don't stop the object from being written with Java
 * serialization. Field names match the keys of the JSON sample.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.io.Serializable;
import java.util.List;

public class TripWriteCommentRes extends BaseResBean implements Serializable {

    /**
     * list : [{"city_info":{"city_id":"","city_name":""},"project_id":"","district_id":"","name":"","index_img":"","trade_area":"","trade_area_desc":"","project_type":{"value":"","name":""},"status":{"value":"","name":""},"tags":["","","","","","",""],"pay_info":"","total_price":{"price_type":0,"price":["",""],"unit":""},"card_price":{"value":"","unit":"","label":""},"see_num":"","is_hot_see":0,"cooperation_tag":"","ac_acreage":{"show_type":0,"acreage":["",""],"unit":""},"acreage":{"show_type":0,"acreage":["",""],"unit":""},"special_tag":{"title":"","content":"","img_url":"","date":""},"is_evaluate":0,"is_specialty_review":0}]
     * evaluate : {"url":"","txt":""}
     */

    public TripWriteEvaluateInfo evaluate;
    /**
     * Holds one ListBean for each object in the list array.
     */
    public List<ListBean> list;

    public class TripWriteEvaluateInfo implements Serializable {
        /**
         * url :
         * txt :
         */

        public String url;
        public String txt;

    }

    /**
     * Holds one project entry. The flags is_hot_see, is_evaluate and is_specialty_review are ints,
     * shown as 0 in the sample. The counts and ids, such as see_num and project_id, are strings.
     */
    public class ListBean implements Serializable {
        /**
         * city_info : {"city_id":"","city_name":""}
         * project_id :
         * district_id :
         * name :
         * index_img :
         * trade_area :
         * trade_area_desc :
         * project_type : {"value":"","name":""}
         * status : {"value":"","name":""}
         * tags : ["","","","","","",""]
         * pay_info :
         * total_price : {"price_type":0,"price":["",""],"unit":""}
         * card_price : {"value":"","unit":"","label":""}
         * see_num :
         * is_hot_see : 0
         * cooperation_tag :
         * ac_acreage : {"show_type":0,"acreage":["",""],"unit":""}
         * acreage : {"show_type":0,"acreage":["",""],"unit":""}
         * special_tag : {"title":"","content":"","img_url":"","date":""}
         * is_evaluate : 0
         * is_specialty_review : 0
         */

        public CityListInfo city_info;
        public String project_id;
        public String district_id;
        public String name;
        public String index_img;
        public String trade_area;
        public String trade_area_desc;
        public ProjectTypeInfo project_type;
        public StatusInfo status;
        public String pay_info;
        public TotalPriceInfo total_price;
        public CardPriceInfo card_price;
        public String see_num;
        public int is_hot_see;
        public String cooperation_tag;
        /**
         * Both ac_acreage and acreage use the same AcreageInfo shape: an int show_type, a unit,
         * and a list of acreage strings.
         */
        public AcreageInfo ac_acreage;
        public AcreageInfo acreage;
        public SpecialTagInfo special_tag;
        public int is_evaluate;
        public int is_specialty_review;
        /**
         * The tags field is a list of strings; the sample array has seven entries.
         */
        public List<String> tags;

    }

    /**
     * This city type uses the keys city_id and city_name, not the id and name keys used in other
     * replies.
     */
    public class CityListInfo implements Serializable {
        /**
         * city_id :
         * city_name :
         */

        public String city_id;
        public String city_name;

    }

    public class ProjectTypeInfo implements Serializable {
        /**
         * value :
         * name :
         */

        public String value;
        public String name;

    }

    public class StatusInfo implements Serializable {
        /**
         * value :
         * name :
         */

        public String value;
        public String name;

    }

    /**
     * The price_type field is an int. The price field is a list of strings, which has two entries
     * in the sample, and unit is a string.
     */
    public class TotalPriceInfo implements Serializable {
        /**
         * price_type : 0
         * price : ["",""]
         * unit :
         */

        public int price_type;
        public String unit;
        public List<String> price;

    }

    /**
     * This class is declared static, so unlike the other nested classes here it holds no reference
     * to an enclosing TripWriteCommentRes. It has no sample comment; its keys are value, unit and
     * label, as in the card_price sample.
     */
    public static class CardPriceInfo implements Serializable {
        public String value;
        public String unit;
        public String label;

    }

    public class AcreageInfo implements Serializable {
        /**
         * show_type : 0
         * acreage : ["",""]
         * unit :
         */

        public int show_type;
        public String unit;
        public List<String> acreage;

    }

    /**
     * All four fields of the special tag are strings, including date.
     */
    public class SpecialTagInfo implements Serializable {
        /**
         * title :
         * content :
         * img_url :
         * date :
         */

        public String title;
        public String content;
        public String img_url;
        public String date;
    }
}
