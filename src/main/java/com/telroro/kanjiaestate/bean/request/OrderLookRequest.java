package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class OrderLookRequest extends BaseReqBean {

    /**
     * mobile
     * captcha
     * project_id
     * source : app_project_classics
     * sex : 0  0:未知 1:男 2:女
     * sobot_uid
     * sobot_service_id
     * is_selected : 0
     * op_type : APP_BUILDING_CAROUSEL
     */
    public String mobile;
    public String captcha;
    public String project_id;
    public String source;
    public int sex;
    public String sobot_uid;
    public String sobot_service_id;
    public int is_selected;
    public String op_type;
    public Requrie require;

    /**
     * Static, so it can be built without an outer instance, as in new OrderLookRequest.Requrie().
     */
    public static class Requrie {
        /**
         * district_ids : 91,92
         * app_help_special : 100;101
         * desc
         * summary
         * sex : 1
         * min_price
         * max_price
         */
        public String district_ids;
        /**
         * The examples above join district_ids with ',' but app_help_special with ';'.
         */
        public String app_help_special;
        public String desc;
        public String summary;
        /**
         * Prices are Strings, so no numeric range is enforced here.
         */
        public String max_price;
        public String min_price;
        public int sex;
    }
}
