/*
 * Holds a paged list of house-viewing evaluation records for a consultant; each record carries its
 * grade as an EmployeeGradeInfo value and text pair, a type that ConsultantListRes.CommentInfo
 * also uses.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.io.Serializable;
import java.util.List;

// 购房顾问评价列表响应Bean

public class ConsultantDetailRecordRes extends BaseResBean {

    public int has_more;
    public List<SeeHouseRecordInfo> list;

    /**
     * Implements Serializable, while the SeeHouseRecordInfo that holds it does not.
     */
    public class EmployeeGradeInfo implements Serializable {
        public String value;
        public String txt;
    }

    public class SeeHouseRecordInfo {
        public String id;
        public String user_id;
        public String project_id;
        public String project_name;
        public String realname;
        public EmployeeGradeInfo employee_grade;
        public String plan_real_begin_datetime;
        public String global_comment;
    }


}
