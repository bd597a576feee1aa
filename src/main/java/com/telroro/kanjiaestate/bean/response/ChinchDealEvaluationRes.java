/*
 * Holds a paged list of review stories typed as DealStoryListRes.DealStoryInfo, with tag giving a
 * name and count pair each for deal, review and see; has_more is an int flag.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

// 拼团的评测响应bean


public class ChinchDealEvaluationRes extends BaseResBean {

    public DealInfo tag;
    public int has_more;
    public List<DealStoryListRes.DealStoryInfo> list;

    public class See {
        public String name;
        public int num;

    }

    public class Deal {
        public String name;
        public int num;

    }

    public class Review {
        public String name;
        public int num;

    }

    public class SeeProLine {
        public String project_id;
        public String name;
        public String index_img;

    }

    public class DealInfo {
        public Deal deal;
        public Review review;
        public See see;

    }

}
