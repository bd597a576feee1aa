/*
 * Holds a paged list of deal stories, each with project, order, user and title text and a
 * consultant typed as ConsultantListRes.ConsultantListInfo; ChinchDealEvaluationRes reuses
 * DealStoryInfo for its list.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

// 交易故事列表响应Bean


public class DealStoryListRes extends BaseResBean {

    public int has_more;
    public List<DealStoryInfo> list;

    public class DealStoryInfo {

        public String trade_datetime;
        public String project_id;
        public String authorized;
        public String order_id;
        public String user_img;
        public String comment;
        public String id;
        public String project_name;
        public String title;
        public String user_name;
        public ConsultantListRes.ConsultantListInfo employee_info;

    }


}
