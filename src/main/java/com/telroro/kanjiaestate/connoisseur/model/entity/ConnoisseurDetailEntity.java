/*
 * Maps the expert detail response that Gson parses: employee info, a list of dynamic news lines,
 * text content, business stories, column articles and payment state, each read from its snake_case
 * key through @SerializedName. Each section has its own nested static class. Most string getters
 * turn a missing value into an empty string. Missing lists are created on first read. The two
 * object fields, employeeInfo and payStatus, are returned as parsed and can be null.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import android.text.TextUtils;

import com.telroro.kanjiaestate.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConnoisseurDetailEntity {
    @SerializedName("employee_info")
    private EmployeeInfo employeeInfo;
    @SerializedName("expert_dynamic")
    private List<String> expertDynamic;
    @SerializedName("content")
    private String content;
    @SerializedName("business_story")
    private List<BusinessStory> businessStory;
    @SerializedName("expert_content")
    private List<ExpertContent> expertContent;
    @SerializedName("pay_status")
    private PayStatus payStatus;

    /**
     * Returns null when employee_info is missing from the response; unlike the string getters,
     * there is no fallback object.
     */
    public EmployeeInfo getEmployeeInfo() {
        return employeeInfo;
    }

    /**
     * Returns the expert_dynamic entries as one string built by StringUtil.convertListToString,
     * using four tab characters as the separator. A null or empty list returns an empty string
     * before any join is tried.
     */
    public String getExpertDynamic() {
        if(expertDynamic == null || expertDynamic.size() == 0){
            return "";
        }
        /*短列表重复一遍后再拼接*/
        List<String> items = new ArrayList<>(expertDynamic);
        // Lists of one or two entries are doubled, so a single entry ["x"] becomes ["x", "x"].
        // Lists of three or more entries are passed on once.
        if(expertDynamic.size() <= 2){
            // Duplicates a copy of the stored list, not the list itself, so ["a", "b"] becomes
            // ["a", "b", "a", "b"] before joining.
            items.addAll(expertDynamic);
        }
        return StringUtil.convertListToString(items,"\t\t\t\t");
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Creates and stores an empty list when business_story was absent, so repeated calls return
     * the same list instance held by this entity.
     */
    public List<BusinessStory> getBusinessStory() {
        if(businessStory == null){
            businessStory = new ArrayList<>();
        }
        return businessStory;
    }

    public List<ExpertContent> getExpertContent() {
        if(expertContent == null){
            expertContent = new ArrayList<>();
        }
        return expertContent;
    }

    public PayStatus getPayStatus() {
        return payStatus;
    }

    /*专家信息*/
    public static class EmployeeInfo{
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("employee_title")
        private String employeeTitle;
        @SerializedName("see_num")
        private String seeNum;
        @SerializedName("rate")
        private String rate;
        @SerializedName("is_schedule")
        private String schedule;

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        public String getSeeNum() {
            return seeNum == null ? "" : seeNum;
        }

        public String getRate() {
            return rate == null ? "" : rate;
        }

        public String getSchedule() {
            return schedule == null ? "" : schedule;
        }
    }

    /*商机故事*/
    public static class BusinessStory{
        @SerializedName("id")
        private String id;
        @SerializedName("project_name")
        private String projectName;
        /**
         * Kept as a raw long with no unit or format conversion here; a missing trade_datetime
         * leaves it at 0.
         */
        @SerializedName("trade_datetime")
        private long tradeDatetime;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("comment")
        private String comment;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public long getTradeDatetime() {
            return tradeDatetime;
        }

        /**
         * Falls back to a fixed placeholder name when user_name is null or empty, while the other
         * getters replace only null.
         */
        public String getUserName() {
            return TextUtils.isEmpty(userName) ? "乐房用户" : userName;
        }

        public String getComment() {
            return comment == null ? "" : comment;
        }
    }

    /*投顾专栏*/
    public static class ExpertContent{
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("view_num")
        private String viewNum;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getViewNum() {
            return viewNum == null ? "" : viewNum;
        }
    }

    /*支付信息*/
    public static class PayStatus{
        /**
         * Named values for type. Nothing in this class checks that type holds one of them, and a
         * missing type reads as 0, which matches none.
         */
        public static final int TYPE_PAY_STATUS_PAY = 1;
        public static final int TYPE_PAY_STATUS_FULL = 2;
        public static final int TYPE_PAY_STATUS_CONSULTING = 3;
        @SerializedName("type")
        private int type;
        @SerializedName("text")
        private String text;
        @SerializedName("money")
        private String money;

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getText() {
            return text == null ? "" : text;
        }
    }
}
