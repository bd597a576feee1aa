/*
 * Gson-mapped list of information items, each with an image, a creation time, a title, preface
 * text and a scheme URL for navigation.
 */
package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InformationEntity {
    @SerializedName("list")
    private ArrayList<InformationItem> informationList;

    /**
     * Unlike the item getters, this has no null guard and returns null when the response had no
     * list key.
     */
    public ArrayList<InformationItem> getInformationList() {
        return informationList;
    }

    public class InformationItem {
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("create_datetime")
        private String date;   //时间
        @SerializedName("title")
        private String title;  //标题
        @SerializedName("notification")
        private String notification; //序言
        @SerializedName("scheme_url")
        private String pushParams; //跳转地址

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Maps a missing notification to an empty string; getImageUrl, getDate and getTitle may
         * still return null.
         */
        public String getNotification() {
            return notification != null ? notification : "";
        }

        public String getPushParams() {
            return pushParams != null ? pushParams : "";
        }
    }

}
