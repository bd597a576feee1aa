/*
 * Holds a project id, String filter and sort codes, and an int page that starts at zero until set.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class UserCommentReq extends BaseReqBean {

    public String project_id;

    /**
     * 筛选分类：1.置顶评论 2.其他 3.没有图片的
     */
    public String type;

    /**
     * 排序：1.按照时间正序 2.按照时间反序 3.按照点赞数反序
     */
    public String order;

    public int page;

}
