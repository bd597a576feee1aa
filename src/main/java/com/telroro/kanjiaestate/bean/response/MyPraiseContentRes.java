/*
 * Returns a page of content the user liked; an entry can hold a review with images, a question and
 * its answers in QuestionRes shapes, and a small employee block.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class MyPraiseContentRes extends BaseResBean {

    // 1有下页， 0无下页
    public int has_more;
    public List<PraiseContentInfo> list;

    /**
     * type reads 0 when absent, a value outside the three codes noted below.
     */
    public class PraiseContentInfo {

        // 1热门，2待审核，3已发表
        public int type;
        public String index_img;
        public String content;
        public List<String> review_img;
        public String project_id;
        public String project_name;
        public PraiseEmployeeInfo employee_info;
        public QuestionRes.QuesInfo question;
        public List<QuestionRes.AnswerListInfo> answer_list;
        public String create_datetime;
        public String multisort;
    }

    public class PraiseEmployeeInfo {

        public String employee_id;
        public String employee_name;
        public String academy;
    }
}
