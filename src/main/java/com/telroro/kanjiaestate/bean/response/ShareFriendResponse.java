/*
 * Holds counts as strings, app share content and three link lists: tool, nav and gongge.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class ShareFriendResponse extends BaseResBean {

    public class ShareAppInfo {
        public String title;
        public String content;
        public String url;
        public String imageurl;
    }

    public class ToolList {
        public String id;
        public String title;
        public String sub_title;
        public String url;
        public String img;
        public String banner_alt;
    }

    /**
     * Same fields as ToolList and GongGeList except that id is an int here rather than a String,
     * so the three item types are not interchangeable.
     */
    public class NavList {
        public int id;
        public String title;
        public String sub_title;
        public String url;
        public String img;
        public String banner_alt;
    }

    public class GongGeList {
        public String id;
        public String title;
        public String sub_title;
        public String url;
        public String img;
        public String banner_alt;
    }

    /**
     * These counts arrive as strings, so numeric use needs parsing.
     */
    public String sub_type_num;
    public String favorite_num;
    public String my_order_num;
    public ShareAppInfo share_app;
    public List<ToolList> tool;
    public List<NavList> nav;
    public List<GongGeList> gongge;

}
