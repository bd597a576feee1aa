/*
 * Holds the trip list reply: a paging flag, a title, a message, an int type and one employee, plus
 * a list of entries. Each entry pairs a city, an employee and a list of projects, and each project
 * carries a status with a name and an int value. The nested classes follow the nesting of the JSON
 * sample, and the field names match its keys.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class TripListRes extends BaseResBean {

    /**
     * type : 1
     * id :
     * employee_info : {"employee_id":"","avatar":"","employee_name":"","high_rate":"","mobile":"","accid":"","tag":["",""],"see_num":"","order_num":"","academy":"","essay":""}
     * title :
     * message :
     * has_more : 0
     * list : [{"id":"","city_info":{"id":"","name":""},"employee_info":{"employee_id":"","avatar":"","employee_name":"","high_rate":"","mobile":"","accid":"","tag":["",""],"see_num":"","order_num":"","academy":"","essay":""},"project_list":[{"project_name":"","project_id":"","index_img":"","status":{"name":"","value":0}}]}]
     */

    public int has_more;
    public String title;
    public String message;

    /**
     * The type is an int; the sample shows it as 1.
     */
    public int type;
    /**
     * This uses the same TripEmployeeInfo shape as the employee_info inside each list entry.
     */
    public TripEmployeeInfo employee_info;
    /**
     * Holds one TripListInfo for each object in the list array.
     */
    public List<TripListInfo> list;

    public class TripListInfo {
        public String id;
        public TripCityInfo city_info;
        public TripEmployeeInfo employee_info;
        public List<TripProjectListInfo> project_list;

    }

    public class TripCityInfo {
        /**
         * id :
         * name :
         */
        public String id;
        public String name;

    }

    public class TripEmployeeInfo {
        /**
         * employee_id :
         * avatar :
         * employee_name :
         * high_rate :
         * mobile :
         * accid :
         * tag : ["",""]
         * see_num :
         * order_num :
         * academy :
         * essay :
         */

        public String employee_id;
        public String avatar;
        public String employee_name;
        public String high_rate;
        public String mobile;
        public String accid;
        public String see_num;
        public String order_num;
        public String academy;
        public String essay;
        /**
         * The tag field is a list of strings, matching the tag array in the sample. Every other
         * employee field is a single string, including counts such as see_num.
         */
        public List<String> tag;

    }

    public class TripProjectListInfo {
        /**
         * project_name :
         * project_id :
         * index_img :
         * status : {"name":"","value":0}
         */

        public String project_name;
        public String project_id;
        public String index_img;
        public TripStatusInfo status;

    }


    public class TripStatusInfo {
        /**
         * name :
         * value : 0
         */

        public String name;
        /**
         * In the status, value is an int while name is the text paired with it.
         */
        public int value;

    }


}
