/*
 * Content-detail response read by Gson, split into four parts: an employee, the content itself, a
 * list of experts and the pay status. getExpertListInfo stores and returns an empty list when
 * expert_list is absent, while the other three getters return null for a missing object, so
 * callers check those before reading. The string getters of the nested classes map a missing value
 * to an empty string, and int fields keep 0 when their key is absent.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConnoisseurContentDetailEntity {
    @SerializedName("employee_info")
    private ConnoisseurContentDetailEmployeeInfo employeeInfo;
    @SerializedName("content")
    private ConnoisseurContentDetailInfo contentInfo;
    @SerializedName("expert_list")
    private List<ConnoisseurContentDetailExpertListInfo> expertListInfo;
    @SerializedName("pay_status")
    private ConnoisseurContentDetailPayStatusInfo payStatusInfo;

    /**
     * Null when content is missing from the response; the same holds for the employee and
     * pay-status getters.
     */
    public ConnoisseurContentDetailInfo getContentInfo() {
        return contentInfo;
    }

    public ConnoisseurContentDetailEmployeeInfo getEmployeeInfo() {
        return employeeInfo;
    }

    /**
     * The empty list is kept in the field, so later calls return the same instance and additions
     * to it persist.
     */
    public List<ConnoisseurContentDetailExpertListInfo> getExpertListInfo() {
        if (expertListInfo == null) {
            expertListInfo = new ArrayList<>();
        }
        return expertListInfo;
    }

    public ConnoisseurContentDetailPayStatusInfo getPayStatusInfo() {
        return payStatusInfo;
    }

    /**
     * Declared as an inner class, so creating one in code needs an enclosing
     * ConnoisseurContentDetailEntity instance; the view_num key is read into seeNum.
     */
    public class ConnoisseurContentDetailInfo {
        @SerializedName("id")
        private String contentId;
        @SerializedName("content")
        private String content;
        @SerializedName("second_title")
        private String secondTitle;
        @SerializedName("title")
        private String title;
        @SerializedName("view_num")
        private String seeNum;

        public String getContentId() {
            return contentId == null ? "" : contentId;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getSecondTitle() {
            return secondTitle == null ? "" : secondTitle;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getSeeNum() {
            return seeNum == null ? "" : seeNum;
        }
    }

    /**
     * employee_type is an int, so a missing key reads as 0 and cannot be told apart from a real 0.
     */
    public class ConnoisseurContentDetailEmployeeInfo {
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("employee_title")
        private String employeeTitle;
        @SerializedName("rate")
        private String rate;
        @SerializedName("employee_type")
        private int employeeType;

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        public int getEmployeeType() {
            return employeeType;
        }

        public String getRate() {
            return rate == null ? "" : rate;
        }
    }

    /**
     * is_schedule arrives as a string and getIsSchedule returns it unconverted, or an empty string
     * when it is missing.
     */
    public class ConnoisseurContentDetailExpertListInfo {
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("employee_title")
        private String employeeTitle;
        @SerializedName("is_schedule")
        private String isSchedule;

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getEmployeeTitle() {
            return employeeTitle == null ? "" : employeeTitle;
        }

        public String getIsSchedule() {
            return isSchedule == null ? "" : isSchedule;
        }
    }

    /**
     * type stays 0 when absent, and money is kept as text exactly as sent, so any arithmetic on it
     * needs parsing first.
     */
    public class ConnoisseurContentDetailPayStatusInfo {
        @SerializedName("type")
        private int type;
        @SerializedName("money")
        private String money;
        @SerializedName("text")
        private String payText;

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getPayText() {
            return payText == null ? "" : payText;
        }
    }
}
