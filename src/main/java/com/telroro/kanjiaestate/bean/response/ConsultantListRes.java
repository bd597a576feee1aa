/*
 * Holds a paged list of consultants with a description and a total given as a string. Each
 * ConsultantListInfo is Serializable and carries profile, rating, counts and a latest comment, and
 * CommentInfo reuses the grade type from ConsultantDetailRecordRes. ConsultantListInfo is static,
 * so it can be built directly with its five-argument constructor.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.io.Serializable;
import java.util.List;

// 顾问列表

public class ConsultantListRes extends BaseResBean {
    public String desc;
    public int has_more;
    public List<ConsultantListInfo> list;
    public String total;

    public static class ConsultantListInfo implements Serializable {
        public String accid;
        public String employee_id;
        public String employee_name;
        public String employee_title;
        public String avatar;
        public String academy;
        public List<String> tag;
        public String high_rate;
        public String see_num;// 带看
        public String success_num;// 成交数
        public String employee_url;
        public CommentInfo comment;
        public String city_id;
        public String education;
        public String order_num;
        public String introduce;// 简介
        public String sex;
        public int employee_type;
        public String employee_status;
        public String mobile;

        /**
         * Sets only these five fields; tag, comment, the counts and the other strings stay null
         * and employee_type stays 0, so code reading a hand-built instance must allow for them.
         */
        public ConsultantListInfo(String employee_id, String employee_name, String academy, String avatar, String high_rate) {
            this.employee_id = employee_id;
            this.employee_name = employee_name;
            this.academy = academy;
            this.avatar = avatar;
            this.high_rate = high_rate;
        }
    }

    /**
     * An inner class, so unlike ConsultantListInfo it cannot be created without an enclosing
     * ConsultantListRes.
     */
    public class CommentInfo implements Serializable {
        public String global_comment;
        public String see_employee_id;
        public String project_id;
        public String user_realname;// 用户真实姓名

        public String project_name;// 楼盘名称
        public String plan_real_begin_datetime;
        public ConsultantDetailRecordRes.EmployeeGradeInfo employee_grade;

    }

}
