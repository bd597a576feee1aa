/*
 * Response for a consultant's detail tabs: comment_tab holds review, see_project and qa entries,
 * each a ReviewInfo with a name and a num count.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class ConsultantDetailTabRes extends BaseResBean {

    public DetailCommentTabInfo comment_tab;

    public class DetailCommentTabInfo {
        public ReviewInfo review;
        public ReviewInfo see_project;
        public ReviewInfo qa;
    }

    public class ReviewInfo {
        public String name;
        public int num;
    }

}
