/*
 * Holds a see_id, chosen labels, an integer grade and free text for one comment, and
 * employee_grade stays zero until assigned.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

public class TripWriteCommentReq extends BaseReqBean {
    public String see_id;

    /**
     * 问题选项
     */
    public List<String> comment_labels;

    /**
     * 综合评分
     */
    public int employee_grade;

    /**
     * 文字描述
     */
    public String global_comment;

}
