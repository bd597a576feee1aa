/*
 * Describes a page of questions for a project, each with its answers, plus filter tags, share data
 * and paging values. Each list entry is a QuesListInfo that pairs one QuesInfo with AnswerListInfo
 * items, each joining an employee profile to one AnswerInfo. All nested types are non-static, so
 * building one in code needs an enclosing QuestionRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class QuestionRes extends BaseResBean {

    public class QuesTagInfo {
        public String show_txt;
        public String value;
    }

    public class QuesEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String introduce;
        public String order_num;
        public String see_num;
        public String accid;
        public String academy;
        public String mobile;
        public String high_rate;
        public String employee_url;
        public List<String> tag;
    }

    public class QuesInfo {
        public String id;
        public String title;
        public String questioner_nickname;
        public String create_datetime;
        public String purchase_purpose;
        /**
         * Total price reuses the type from AreaDealDataResponse rather than one declared here.
         */
        public AreaDealDataResponse.TotalPriceInfo total_price;
        public String like_num;
    }

    /**
     * Height and width arrive as strings, so they need parsing before any numeric use.
     */
    public class ImageInfo {
        public String url;
        public String h;
        public String w;
    }

    public class AnswerInfo {
        public String id;
        public String content;
        public int img_count;
        public int str_len;
        public List<ImageInfo> imgs_info;
        public String create_datetime;
        public int like_num;
        public int is_favor;
    }

    public class AnswerListInfo {
        public QuesEmployeeInfo employee_info;
        public AnswerInfo answer;
    }

    public class QuesListInfo {
        public QuesInfo question;
        public List<AnswerListInfo> answer_list;
    }

    public class ShareAppInfo {
        public String title;
        public String content;
        public String url;
        public String imageurl;
        public String wechat_url;
    }

    public String project_name;

    public int total;

    public List<QuesListInfo> list;

    public List<QuesTagInfo> tag;

    public ShareAppInfo share;

    /**
     * Kept as an int rather than a boolean, so callers compare it against a number.
     */
    public int has_more;

}
