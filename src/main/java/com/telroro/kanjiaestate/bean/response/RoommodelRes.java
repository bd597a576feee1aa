/*
 * Describes one layout in house_info, together with same-price and other layouts, pictures, tags
 * and avatars. ListInfo holds the layout's fields as public strings plus project, city and status
 * objects, while HouseTypeList is the shorter card shape used by both same_price_project and
 * other_house_type. ListInfo alone uses Gson annotations, so its private fields can carry names
 * that differ from the JSON keys.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoommodelRes extends BaseResBean {

    public class ProjectTypeInfo {
        public String project_id;
        public String project_name;
    }

    public class CityTypeInfo {
        public String city_id;
        public String city_name;
    }

    /**
     * The only static nested type here, so it can be built without an enclosing RoommodelRes.
     */
    public static class StatusInfo {
        public String name;
        public String value;
    }


    public class ListInfo {
        public String ac_acreage;
        public String acreage;
        public String floor_height;
        public String orientation;
        public String kitchen;
        public String restaurant;
        public String toilet;
        public String living_room;
        public String terrace;
        public String master_bed_room;
        public String good_desc;
        public String bad_desc;
        public String project_id;
        public String house_type_id;
        public String employee_id;
        public String employee_name;
        public String price;
        public String offer_price;
        public String employee_url;
        public ProjectTypeInfo project_info;
        public String high_rate;
        public String academy;
        public String room_type;
        public String accid;
        public String summary;
        public StatusInfo status;
        public String district_name;
        public CityTypeInfo city_info;
        /**
         * Gson reads the employee_type key into this private field; a response without the key
         * leaves it at 0.
         */
        @SerializedName("employee_type")
        private int employeeType;
        @SerializedName("employee_title")
        private String employeeTitle;

        /**
         * Maps a missing title to an empty string, so callers can use the result without a null
         * check.
         */
        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        public int getEmployeeType() {
            return employeeType;
        }
    }

    public ListInfo house_info;
    public List<HouseTypeList> same_price_project;

    public class HouseTypeList {
        public ProjectTypeInfo project_info;
        public String acreage;
        public List<String> apart_img;
        public String house_type_id;
        public String down_pay;
        public String price;
        public String summary;
        public List<String> room_type;
    }

    public List<HouseTypeList> other_house_type;
    public List<String> pic_list;
    public List<String> tag;
    public List<String> avatar;


}
