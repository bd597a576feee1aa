package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class ConsultantDetailTabRes extends BaseResBean {

    public DetailCommentTabInfo comment_tab;

    public class DetailCommentTabInfo {
        //楼盘点评
        public ReviewInfo review;
        //带看记录
        public ReviewInfo see_project;
        //问答
        public ReviewInfo qa;
    }

    public class ReviewInfo {
        public String name;
        public int num;
    }
}
