/*
 * Returns one page of the user's deal comments, with has_more marking further pages and each entry
 * naming the project and the serving employee.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 成交点评
 */
public class MyDealCommentRes extends BaseResBean {

    public int has_more;
    public List<MyDealCommentInfo> list;

    public class MyDealCommentInfo {

        public String id;
        public String comment;
        public String trade_datetime;
        public String project_id;
        public String user_img;
        public String project_name;
        public ServiceEmployeeInfo employee_info;
        public String service_time;
    }

    /**
     * status is a String, so checks on it are string comparisons rather than int tests.
     */
    public class ServiceEmployeeInfo {

        public String employee_id;
        public String employee_name;
        public String status;
    }
}
