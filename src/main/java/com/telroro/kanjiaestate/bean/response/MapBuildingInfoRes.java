/*
 * Holds one page of projects for the map view: paging counters, a district analysis block with
 * image links, and an ArrayList of MapBuildingInfo entries. MapBuildingInfo and its helper types
 * are static, which lets NearbyBuildingInfoRes reuse the entry type, while AnalysisInfo and
 * AnalysisUrlInfo are inner and need an enclosing response to build in code.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.ArrayList;
import java.util.List;

public class MapBuildingInfoRes extends BaseResBean {

    /**
     * The paging counters are plain ints that read 0 when absent; nothing here computes one from
     * another.
     */
    public int page;
    public int total;
    public int page_size;
    public int has_more;
    public int count;
    public AnalysisInfo analysis;
    /**
     * Declared as ArrayList rather than List, so any code assigning it must supply an ArrayList.
     */
    public ArrayList<MapBuildingInfo> list;

    public class AnalysisInfo {

        public String district_name;
        public List<AnalysisUrlInfo> list;
    }

    public class AnalysisUrlInfo {

        public String jump_url;
        public String img_url;
    }

    /**
     * Position arrives as Strings in three forms: coordinate, separate lng and lat, and
     * frist_project_coordinate; converting them to numbers is left to the code that reads them.
     */
    public static class MapBuildingInfo {

        public String project_id;
        public String name;
        public String district_id;
        public String district_name;
        public String trade_area;
        public String trade_area_desc;
        public String price_min;
        public String frist_project_coordinate;
        public int is_hot_see;
        public String index_img;
        public ProjectTypeInfo project_type;
        public StatusInfo status;
        public List<String> tags;
        public List<String> current_rate_desc;
        public TotalPriceInfo total_price;
        public String pay_info;
        public String see_num;
        public List<HouseType> house_type_list;
        public CardPriceInfo card_price;
        public AcreageInfo ac_acreage;
        public AcreageInfo acreage;
        public int is_specialty_review;
        public SpecialTagInfo special_tag;
        public String coordinate;
        public String lng;
        public String lat;
        public int project_total;
        /**
         * current_rate and total_price have identical fields but different classes, so one cannot
         * be assigned to the other.
         */
        public CurrentRateData current_rate;
        public Transaction transaction;
    }

    public static class CardPriceInfo {

        public String value;
        public String unit;
        public String label;
    }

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

    public static class SpecialTagInfo {

        public String content;
        public String date;
        public String title;
        public String img_url;
    }

    public static class StatusInfo {

        public String value;
        public String name;
    }

    public static class ProjectTypeInfo {

        public String value;
        public String name;
    }

    public static class HouseType {

        public String room_type;
        public String description;
        public int total;
    }

    /**
     * range holds Integer objects, so unboxing a null element throws; toal and percentage read 0
     * when absent.
     */
    public static class Price {

        public List<Integer> range;
        public int toal;
        public int percentage;
    }

    public static class CurrentRateData {

        public List<String> price;
        public String unit;
        public int price_type;
    }

    public static class Transaction {

        public SeeNum see_num;
        public List<Price> price;
    }

    public static class SeeNum {

        public int total;
    }

}
