/*
 * Declares the same fields as UserWriteCommentReq, with purpose and rating codes kept as Strings
 * such as "1".
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

public class WriteCommentReq extends BaseReqBean {

    /**
     * img_list stays null until assigned, so an empty image list must be set explicitly.
     */
    public String project_id;

    /**
     * 购房目的：1.刚需 2.改善 3.学区房
     */
    public String user_status;

    /**
     * 评论内容
     */
    public String content;

    /**
     * 评论级别：1.三星及以上 2.两星及以下
     */
    public String comment_rate;

    /**
     * 晒图：文件
     */
    public List<String> img_list;

}
