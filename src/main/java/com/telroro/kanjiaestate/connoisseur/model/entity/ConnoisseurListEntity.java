/*
 * Maps the expert list response: an optional banner plus a list of entries, where each entry
 * groups employee info, an article summary and payment state under their own JSON keys. Every
 * nested type is an inner class rather than a static one, so any instance built outside
 * deserialization needs an enclosing ConnoisseurListEntity. String getters turn missing values
 * into empty strings. The banner and the three sub-objects of an entry are returned as parsed and
 * can be null.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConnoisseurListEntity {
    @SerializedName("banner")
    private BannerInfo banner;
    @SerializedName("list")
    private List<ConnoisseurEntity> list;

    /**
     * Returns null when the response carries no banner key.
     */
    public BannerInfo getBanner() {
        return banner;
    }

    /**
     * Replaces a missing list with an empty one stored in the field, so repeated calls return the
     * same instance and callers can iterate without a null check.
     */
    public List<ConnoisseurEntity> getList() {
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /*投顾bannner*/
    public class BannerInfo{
        @SerializedName("id")
        private String id;
        @SerializedName("url")
        private String url;
        @SerializedName("title")
        private String title;
        @SerializedName("sub_title")
        private String subTitle;
        @SerializedName("image_url")
        private String imageUrl;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }
    }

    /*投顾实体信息*/
    public class ConnoisseurEntity{
        @SerializedName("employee_info")
        private ConnoisseurAEmployeeInfo employeeInfo;
        @SerializedName("content")
        private ConnoisseurAContentInfo contentInfo;
        @SerializedName("pay_status")
        private PayStatusInfo payStatusInfo;

        /**
         * Each of these three getters returns null when its key is missing, so callers reading
         * nested fields have to check first.
         */
        public ConnoisseurAEmployeeInfo getEmployeeInfo() {
            return employeeInfo;
        }

        public ConnoisseurAContentInfo getContentInfo() {
            return contentInfo;
        }

        public PayStatusInfo getPayStatusInfo() {
            return payStatusInfo;
        }
    }

    /*投顾信息*/
    public class ConnoisseurAEmployeeInfo{
        @SerializedName("employee_id")
        private String employeeId;
        @SerializedName("employee_name")
        private String employeeName;
        @SerializedName("employee_title")
        private String employeeTitle;
        /**
         * A plain int, so an absent employee_type reads as 0; the getter applies no default.
         */
        @SerializedName("employee_type")
        private int employeeType;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("rate")
        private String rate;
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

        public int getEmployeeType() {
            return employeeType;
        }

        public String getRate() {
            return rate == null ? "" : rate;
        }

        public String getIsSchedule() {
            return isSchedule == null ? "" : isSchedule;
        }
    }

    /*投顾文章信息*/
    public class ConnoisseurAContentInfo{
        /**
         * Field names differ from the JSON keys in this class: contentId comes from id and seeNum
         * comes from view_num.
         */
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

    /*投顾支付信息*/
    public class PayStatusInfo{
        /*1：预约，2:已满, 3: 投顾界面*/
        @SerializedName("type")
        private int type;
        /**
         * The type numbering matches the constants on ConnoisseurDetailEntity.PayStatus. Here
         * payText is read from the text key, while that class exposes the same key through
         * getText.
         */
        @SerializedName("text")
        private String payText;
        @SerializedName("money")
        private String money;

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
