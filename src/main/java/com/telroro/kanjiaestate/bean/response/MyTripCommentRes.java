/*
 * Returns a page of the user's viewing-trip comments; each entry lists the projects visited and
 * rates the accompanying employee.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 我的点评：我的看房点评
 */
public class MyTripCommentRes extends BaseResBean {

    // 1有下页 0 无下页
    public int has_more;
    public List<MyTripCommentInfo> list;

    public class MyTripCommentInfo {

        public String id;
        public List<ProjectInfo> project_list;
        public String index_img;
        /**
         * Uses UserCommentRes.CommentRatInfo, the same type other comment lists use for
         * comment_rat.
         */
        public UserCommentRes.CommentRatInfo employee_grade;
        public String global_comment;
        public String see_employee_name;
        public String see_employee_id;
        public String create_datetime;
    }

    /**
     * Holds only a project id and name, distinct from the richer ProjectInfo in
     * HomeRealEstateResponse.
     */
    public class ProjectInfo {

        public String project_id;
        public String project_name;
    }
}
