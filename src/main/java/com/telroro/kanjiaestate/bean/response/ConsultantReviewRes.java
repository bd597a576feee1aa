/*
 * Holds a paged list of consultant reviews, with a tag summary giving a name and count pair each
 * for deal, review and see. Each ListInfo mixes public fields with two private ones, employee
 * title and employee type, which Gson fills from their snake_case keys through @SerializedName and
 * which are read through getters.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//顾问评测响应bean

public class ConsultantReviewRes extends BaseResBean {

    public TagInfo tag;
    public int has_more;
    public List<ListInfo> list;

    public class DealInfo {
        public int num;
        public String name;

    }

    public class ReviewInfo {

        public int num;
        public String name;

    }

    public class SeeInfo {

        public int num;
        public String name;

    }

    public class ListInfo {
        /**
         * status is a plain string here, not the name and value object that listing responses use.
         */
        public String status;
        public String avatar;
        public String see_num;// 带看次数
        public String order_num;// 成交次数
        public List<String> review_img;
        public String employee_url;
        public String academy;
        @SerializedName("employee_title")
        private String employeeTitle;
        public String project_id;
        public String id;
        public String sex;
        public int like_show;// 是否展示点赞按钮
        public String high_rate;
        public String index_img;
        public String review;
        public String project_name;
        public String update_datetime;
        public String employee_id;
        public int is_favor;// 是否点赞
        public String employee_name;
        public String accid;
        @SerializedName("employee_type")
        private int employeeType;

        /**
         * Returns an empty string when employee_title was missing or null, so callers need no null
         * check.
         */
        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        /**
         * A missing employee_type leaves the int at its default 0, which cannot be told apart from
         * a 0 that was sent.
         */
        public int getEmployeeType() {
            return employeeType;
        }
    }

    public class TagInfo {
        public DealInfo deal;
        public ReviewInfo review;
        public SeeInfo see;
    }
}
