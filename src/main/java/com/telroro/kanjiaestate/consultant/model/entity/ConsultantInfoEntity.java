/*
 * Gson model of one consultant detail response. The root holds one section object per tab
 * (purchase cases, project reviews, employee Q&A, user comments and order comments, plus a service
 * intro) and a bespeak_info string. Most section types carry tab_id, title and cata plus a list of
 * rows. Some of them add getters that build derived values (id lists, joined project names) on
 * their first call and cache them in plain unsynchronized fields, so edits to the list made after
 * that first call are not reflected. The six ITEM_TYPE constants give each section kind an integer
 * code from 0 to 5.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Any section field stays null when the response omits its key, because Gson leaves absent fields
 * at their defaults, so callers check before use.
 */
public class ConsultantInfoEntity {
    @SerializedName("purchase_case")
    public PurchaseCases purchase_case;
    @SerializedName("project_review")
    public ProjectReviews project_review;
    @SerializedName("employee_qa")
    public Questions employee_qa;
    @SerializedName("user_comment")
    public UserComments user_comments;
    @SerializedName("order_comment")
    public OrderComments order_comments;
    @SerializedName("service_introduce")
    public ServiceIntroduce service_introduce;
    @SerializedName("bespeak_info")
    public String bespeak_info;

    /**
     * Purchase-case tab: header fields and the case rows that PurchaseCase models.
     */
    public static class PurchaseCases {
        @SerializedName("tab_id")             public String tab_id;
        @SerializedName("title")              public String title;
        @SerializedName("cata")               public String cata;
        @SerializedName("list")               public ArrayList<PurchaseCase> list;

    }
    /**
     * One purchase case; getProjects and getProjectDesc derive display text from project_info and
     * cache it in the private fields below.
     */
    public static class PurchaseCase {
        @SerializedName("id")                 public String id;
        @SerializedName("purchase_purpose")   public String purchase_purpose;//购房目的
        @SerializedName("total_price")        public String total_price;
        @SerializedName("require_price")      public String require_price;
        @SerializedName("require_acreage")    public String require_acreage;
        @SerializedName("district")           public String district;
        @SerializedName("user_name")          public String user_name;
        @SerializedName("url")                public String url;
        @SerializedName("see_id")             public String see_id;
        @SerializedName("project_info")       public ArrayList<ProjectInfo> project_info;
        /**
         * Both strings are filled together by checkAndInit and never stay empty after it runs,
         * because they fall back to "无".
         */
        private String projectDesc, projects; //收藏的楼盘和楼评描述
        private List<String> projectIds;
        
        /**
         * Every entry with a non-empty project_name contributes its name plus two tabs, so names A
         * and B give "A\t\tB\t\t" with the trailing tabs kept.
         */
        public String getProjects() {
            checkAndInit();
            return projects;
        }
        
        /**
         * Unlike the cached getters, this builds a new list on every call and stores it in
         * projectIds. Entries with an empty name are still included, and a missing project_id adds
         * a null. Null or empty project_info gives an empty list, not null.
         */
        public List<String> getProjectIds() {
            projectIds = new ArrayList<>();
            if (project_info != null && project_info.size() > 0) {
                for (int i = 0; i < project_info.size(); i++) {
                    projectIds.add(project_info.get(i).project_id);
                }
            }
            return projectIds;
        }
        
        /**
         * Only the first named entry whose cleaned content is non-empty is used. For entries (X,
         * ""), (Y, "<p>ok</p>"), (Z, "more") the result is "Y:ok".
         */
        public String getProjectDesc() {
            checkAndInit();
            return projectDesc;
        }
        
        /**
         * Rebuilds whenever either cached string is empty. After one pass both hold at least "无",
         * so later calls skip the work. Each visited info.content is rewritten in place with HTML
         * tags, outer whitespace and "&nbsp;" removed. Entries with an empty project_name are
         * skipped and keep their content untouched.
         */
        private void checkAndInit() {
            if (TextUtils.isEmpty(projectDesc) || TextUtils.isEmpty(projects)) {
                projects = "";
                projectDesc = "";
                if (project_info != null && project_info.size() > 0) {
                    for (int i = 0; i < project_info.size(); i++) {
                        ProjectInfo info = project_info.get(i);
                        if(TextUtils.isEmpty(info.project_name))
                            continue;
                        // The separator is appended after every name, including the last.
                        String newStr = info.project_name + "\t\t";
                        projects = projects + newStr;
                        info.content = HtmlUtils.htmlRemoveTag(info.content).trim().replaceAll("&nbsp;","");
                        // Once projectDesc holds one entry the guard is false, so later entries
                        // are still cleaned in place but not appended.
                        if(TextUtils.isEmpty(projectDesc) && !TextUtils.isEmpty(info.content)) {
                            projectDesc = projectDesc + info.project_name + ":" + info.content;
                        }
                    }
                }
                if (TextUtils.isEmpty(projects)) {
                    projects = "无";
                }
                if (TextUtils.isEmpty(projectDesc)) {
                    projectDesc = "无";
                }
            }
        }
        
    }

    /**
     * Project-review tab: header fields and its ProjectReview rows.
     */
    public static class ProjectReviews {
        @SerializedName("tab_id")             public String tab_id;
        @SerializedName("title")              public String title;
        @SerializedName("cata")               public String cata;
        @SerializedName("list")               public ArrayList<ProjectReview> list;
    
    }
    public static class ProjectReview {
        @SerializedName("id")                 public String id;
        @SerializedName("project_name")       public String project_name;
        @SerializedName("district_id")        public String district_id;
        @SerializedName("trade_area_desc")    public String trade_area_desc;
        @SerializedName("index_img")          public String index_img;
        /**
         * The field name follows the JSON key spelling exactly, and the binding depends on the
         * annotation string.
         */
        @SerializedName("totla_price")        public TotalPriceInfo totla_price;
        @SerializedName("unscramble")         public String unscramble;
        @SerializedName("project_id")         public String project_id;
    }
    
    /**
     * Employee Q&A tab. total comes from the response as-is and is not derived from list.
     */
    public static class Questions {
        @SerializedName("tab_id")             public String tab_id;
        @SerializedName("title")              public String title;
        @SerializedName("cata")               public String cata;
        @SerializedName("total")              public int total;
        @SerializedName("list")               public ArrayList<QuestionAnswer> list;
        private ArrayList<String> answerIds;
        private ArrayList<String> questionIds;
        /**
         * Returns null, not an empty list, when list is null or empty, because checkAndInit then
         * builds nothing; the same holds for getAnswerIds.
         */
        public ArrayList<String> getQuestionIds() {
            checkAndInit();
            return questionIds;
        }

        public ArrayList<String> getAnswerIds() {
            checkAndInit();
            return answerIds;
        }

        /**
         * Fills both lists in one pass: question ids follow list order, and answer ids from all
         * questions are flattened into one list. With q1 having answers a1 and a2 and q2 having
         * none, the result is [q1, q2] and [a1, a2], so the indexes do not line up per question.
         * Each row must have a non-null question, and each answer entry a non-null answer.
         */
        private void checkAndInit() {
            if ((questionIds == null || answerIds == null) && list != null && list.size() > 0) {
                answerIds = new ArrayList<>();
                questionIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    QuestionAnswer questionAnswer = list.get(i);
                    questionIds.add(questionAnswer.question.id);
                    if (questionAnswer.answer_list != null && questionAnswer.answer_list.size() > 0) {
                        for (int j = 0; j < questionAnswer.answer_list.size(); j++) {
                            Answers answers = questionAnswer.answer_list.get(j);
                            answerIds.add(answers.answer.id);
                        }
                    }
                }
            }
        }
    }
    public static class QuestionAnswer {
        @SerializedName("question")           public Question question;
        @SerializedName("answer_list")        public ArrayList<Answers> answer_list;
        private String answerId;

        /**
         * Takes only the first answer's id. It is cached once non-empty and stays null when there
         * are no answers or the first entry is null. The first entry's answer object must be
         * non-null.
         */
        public String getAnswerId() {
            if (TextUtils.isEmpty(answerId) && answer_list != null && answer_list.size() > 0) {
                Answers answers = answer_list.get(0);
                if (answers != null) {
                    answerId = answers.answer.id;
                }
            }
            return answerId;
        }
    }
    public static class Question {
        @SerializedName("id")                 public String id;
        @SerializedName("purchase_purpose")   public String purchase_purpose;
        @SerializedName("total_price")        public TotalPriceInfo total_price;
        @SerializedName("district")           public String district;
        @SerializedName("questioner_nickname")public String questioner_nickname;
        @SerializedName("title")              public String title;
        @SerializedName("create_datetime")    public String create_datetime;// 创建时间
        @SerializedName("type")               public ArrayList<String> type;

        private String nameInfo;
        
        /**
         * Joins the nickname, the price text with its default "预算  " suffix and the purpose, using
         * two spaces between parts, and caches the result. total_price must be non-null.
         */
        public String getNameInfos() {
            if (TextUtils.isEmpty(nameInfo)) {
                nameInfo = questioner_nickname + "  " + total_price.getPriceInfo() + "  " + purchase_purpose;
            }
            return nameInfo;
        }
    }
    /**
     * One answer paired with the employee who gave it.
     */
    public static class Answers {
        @SerializedName("answer")             public Answer answer;
        @SerializedName("employee_info")      public EmployeeInfo employee_info;
    }
    public static class Answer {
        /**
         * Integer flag for whether the answer has been liked, kept as the raw number from the
         * response.
         */
        @SerializedName("is_favor")           public int is_favor;//是否赞过
        @SerializedName("id")                 public String id;
        @SerializedName("img_count")          public String img_count;//图片数量
        @SerializedName("content")            public String content;
        @SerializedName("create_datetime")    public String create_datetime;//回答时间
        @SerializedName("str_len")            public int str_len;
        @SerializedName("imgs_info")          public ArrayList<ImageInfo> imgs_info;
    }

    /**
     * User-comment tab with its rows.
     */
    public static class UserComments {
        @SerializedName("tab_id")             public String tab_id;
        @SerializedName("title")              public String title;
        @SerializedName("cata")               public String cata;
        @SerializedName("total")              public int total;
        @SerializedName("list")               public ArrayList<UserComment> list;
        
        private ArrayList<String> userCommentIds;
        
        /**
         * Builds the id list once, in list order, and caches it. It returns null while list is
         * null or empty.
         */
        public ArrayList<String> getCommentIds() {
           if (userCommentIds == null && list != null && list.size() > 0) {
                userCommentIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    UserComment comment = list.get(i);
                    userCommentIds.add(comment.id);
                }
            }
            return userCommentIds;
        }
    }
    public static class UserComment {
        @SerializedName("id")                            public String id;
        @SerializedName("project_id")                    public String project_id;
        @SerializedName("project_name")                  public String project_name;
        @SerializedName("user_id")                       public String user_id;
        @SerializedName("realname")                      public String realname;
        @SerializedName("plan_real_begin_datetime")      public String plan_real_begin_datetime;
        @SerializedName("employee_grade")                public TxtValueBean employee_grade;
        @SerializedName("tag")                           public ArrayList<String> tag;
        @SerializedName("global_comment")                public String global_comment;
        
        public ArrayList<String> newTags;
    
        /**
         * Measures each tag with the paint of a TextView and adds spaceWidth per tag. A tag is
         * kept only while the running total stays strictly below length. Rejected tags still add
         * to the total, so after the first overflow every later tag is dropped when spaceWidth is
         * not negative. For length 100, space 10 and widths 30, 40, 50 the totals are 40, 90 and
         * 150, so the first two are kept. The result is cached, so later calls with another length
         * return the first list. tag must be non-null.
         */
        public ArrayList<String> getNewTags(Context context, int length, int spaceWidth) {
            if (newTags == null) {
                newTags = new ArrayList<>();
    
                // The measuring view keeps its default text size, so widths match a displayed view
                // only if that view uses the same text settings.
                TextView tv = new TextView(context);
                Paint tp = tv.getPaint();
    
                int totalWidth = 0;
                for (int i = 0; i < tag.size(); i++) {
                    // The compound assignment casts the float sum back to int on each step, which
                    // truncates the fraction every time.
                    totalWidth += tp.measureText(tag.get(i)) + spaceWidth;
                    if (length > totalWidth) {
                        newTags.add(tag.get(i));
                    }
                }
            }
            return newTags;
        }
    }
    
    /**
     * Order-comment tab. Its total is bound to a field named toal through the annotation.
     */
    public static class OrderComments {
        @SerializedName("tab_id")                    public String tab_id;
        @SerializedName("total")                     public int toal;
        @SerializedName("cata")                      public String cata;
        @SerializedName("title")                     public String title;
        @SerializedName("id")                        public String id;
        @SerializedName("list")                      public ArrayList<OrderComment> list;
        private ArrayList<String> orderCommentIds;
    
        /**
         * Same caching as UserComments.getCommentIds: built once in list order, null while list is
         * null or empty.
         */
        public ArrayList<String> getCommentIds() {
            if (orderCommentIds == null && list != null && list.size() > 0) {
                orderCommentIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                   OrderComment comment = list.get(i);
                    orderCommentIds.add(comment.id);
                }
            }
            return orderCommentIds;
        }
    }
    /**
     * One order comment row. isOpen is not part of the annotated mapping and holds UI expand
     * state.
     */
    public static class OrderComment {
        @SerializedName("id")                         public String id;
        @SerializedName("order_id")                   public String order_id;
        @SerializedName("project_id")                 public String project_id;
        @SerializedName("project_name")               public String project_name;
        @SerializedName("employee_name")              public String employee_name;
        @SerializedName("user_name")                  public String user_name;
        @SerializedName("title")                      public String title;
        @SerializedName("comment")                    public String comment;
        @SerializedName("avatar")                     public String avatar;
        @SerializedName("trade_datetime")             public String trade_datetime;
        @SerializedName("house_type")                 public String house_type;
        @SerializedName("create_datetime")            public String create_datetime;
        @SerializedName("employee_url")               public String employee_url;
        @SerializedName("user_img")                   public String user_img;
        @SerializedName("user_id")                    public String user_id;
        @SerializedName("employee_id")                public String employee_id;
        @SerializedName("days")                       public int days;
        @SerializedName("authorized")                 public String authorized;
        @SerializedName("accid")                      public String accid;

        // 是否展开
        public boolean isOpen;
    }

    /**
     * Service-intro tab, which carries two URLs instead of a list.
     */
    public static class ServiceIntroduce {
        @SerializedName("tab_id")                    public String tab_id;
        @SerializedName("title")                     public String title;
        @SerializedName("cata")                      public String cata;
        @SerializedName("service_url")               public String service_url;
        @SerializedName("julive_url")                public String julive_url;
    }

    /**
     * Integer row-type codes, one per section kind; their values must stay distinct.
     */
    public static final int ITEM_TYPE_QA = 0;
    public static final int ITEM_TYPE_PURCHASE = 1;
    public static final int ITEM_TYPE_PROJECT = 2;
    public static final int ITEM_TYPE_COMMENT_USER = 3;
    public static final int ITEM_TYPE_COMMENT_ORDER = 4;
    public static final int ITEM_TYPE_SERVICE = 5;

}
