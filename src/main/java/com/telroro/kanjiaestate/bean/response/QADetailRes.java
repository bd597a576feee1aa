/*
 * Describes one question with its answers, plus share data, related questions and related
 * projects. QuestionDetail pairs a Question with a list of AnswerListInfo, and each of those joins
 * an employee profile to one AnswerInfo. Answer images reuse the image type from QuestionRes, and
 * related projects reuse a type from EastateRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class QADetailRes extends BaseResBean {

    public static class QuesEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String introduce;
        public String order_num;
        public String see_num;
        public String accid;
        public String academy;
        public String mobile;
        public String employee_status;
        public String success_num;
        public String high_rate;
        public String employee_url;
        public List<String> tag;
    }

    public static class Question {
        public String id;
        public String title;
        public String questioner_nickname;
        public String create_datetime;
        public List<String> type;
        public String district;
        public String purchase_purpose;
        /**
         * The price comes as a list of strings with one shared unit and an int price_type, so it
         * can carry several values.
         */
        public TotalPrice total_price;
        public String user_like_num;
    }

    public static class AnswerInfo {
        public String id;
        public String content;
        public int img_count;
        public int str_len;
        public List<QuestionRes.ImageInfo> imgs_info;
        public String create_datetime;
        public int like_num;
        public int is_favor;
    }

    /**
     * Unlike the other nested types here it is not static, so creating one in code needs an
     * enclosing QADetailRes instance.
     */
    public class AnswerListInfo {
        public QuesEmployeeInfo employee_info;
        public AnswerInfo answer;
    }

    public static class ShareInfo {
        public String title;
        public String content;
        public String url;
        public String imageurl;
        public String wechat_url;
    }

    public static class TotalPrice {
        public List<String> price;
        public String unit;
        public int price_type;
    }

    public static class QuestionDetail {
        public Question question;
        public List<AnswerListInfo> answer_list;
    }

    /**
     * Despite the name this holds a single QuestionDetail, not a list.
     */
    public QuestionDetail list;

    public ShareInfo share;

    public List<Question> relate_qa;

    public int total;

    public List<EastateRes.SeeOtherInfo> relate_project;
}
