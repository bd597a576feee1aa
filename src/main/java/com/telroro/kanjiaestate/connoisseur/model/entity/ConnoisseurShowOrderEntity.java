/*
 * Maps the response shown for a created order: one Order object, despite sitting under the key
 * list, carrying the expert, budget, districts, question, appointment date, phone number and
 * amount. Getters replace null with empty text, and getDistricts flattens the district array into
 * one display string. getOrder itself can return null.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 展示订单返回实体
 */

public class ConnoisseurShowOrderEntity {
    /**
     * Declared as a single Order, so the list key must hold a JSON object; an array there makes
     * Gson parsing fail.
     */
    @SerializedName("list")
    private ConnoisseurShowOrderEntity.Order order;

    public ConnoisseurShowOrderEntity.Order getOrder() {
        return order;
    }

    /*生成订单返回详细实体类*/
    public static class Order{
        @SerializedName("id")
        private String id;
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        /**
         * JSON keys and field names differ in this class: downPayment reads first_pay_budget,
         * question reads question_desc, time reads schedule_date and mobile reads user_mobile.
         */
        @SerializedName("first_pay_budget")
        private String downPayment;
        @SerializedName("district")
        private List<String> districts;
        @SerializedName("question_desc")
        private String question;
        @SerializedName("schedule_date")
        private String time;
        @SerializedName("user_mobile")
        private String mobile;
        @SerializedName("money")
        private String money;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getEmployeeId() {
            return employeeId == null ? "" : employeeId;
        }

        public String getEmployeeName() {
            return employeeName == null ? "" : employeeName;
        }

        public String getDownPayment() {
            return downPayment == null ? "" : downPayment;
        }

        /**
         * Passes the districts to StringUtil.convertListToString with 、 as the separator. Unlike
         * getExpertDynamic in the detail entity, short lists are not doubled. A null or empty list
         * gives an empty string.
         */
        public String getDistricts() {
            if(districts == null || districts.size() == 0){
                return "";
            }else{
                return StringUtil.convertListToString(districts,"、");
            }
        }

        public String getQuestion() {
            return question == null ? "" : question;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }
    }
}
