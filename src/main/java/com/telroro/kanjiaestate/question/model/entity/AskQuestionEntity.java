/*
 * Holds the reply to the question-screen lookup: one nested employee_info object whose fields Gson
 * fills by their serialized keys, with each inner getter turning null into an empty string.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.google.gson.annotations.SerializedName;

public class AskQuestionEntity {

    @SerializedName("employee_info")
    private QaEmployeeInfo employeeInfo;

    public QaEmployeeInfo getEmployeeInfo() {
        // Unlike the inner getters, this returns null when employee_info is absent, so callers
        // have to check it before reading fields.
        return employeeInfo;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing AskQuestionEntity
     * instance.
     */
    public class QaEmployeeInfo{
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        /**
         * order_num and see_num are kept as text, not parsed into numbers.
         */
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("see_num")
        private String seeNum;
        /**
         * Read from the JSON key academy.
         */
        @SerializedName("academy")
        private String school;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("introduce")
        private String introduceContent;

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getOrderNum() {
            return orderNum == null ? "" : orderNum;
        }

        public String getSeeNum() {
            return seeNum == null ? "" : seeNum;
        }

        public String getSchool() {
            return school == null ? "" : school;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getIntroduceContent() {
            return introduceContent == null ? "" : introduceContent;
        }
    }
}
