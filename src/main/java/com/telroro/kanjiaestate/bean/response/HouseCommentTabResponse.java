/*
 * Response for a house's comment tabs: comment_tab has review, see and deal entries, each a
 * TabInfo holding a name and a num.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class HouseCommentTabResponse extends BaseResBean {

    public CommentTab comment_tab;

    public class CommentTab {
        //顾问点评
        public TabInfo review;
        //用户点评
        public TabInfo see;
        //成交点评
        public TabInfo deal;
    }

    public class TabInfo {
        public String name;
        public int num;
    }

}
