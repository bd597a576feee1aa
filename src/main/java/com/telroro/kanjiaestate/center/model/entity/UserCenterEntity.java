/*
 * Models a JSON response made of three lists of ToolList entries (nav, gongge, tool) plus group1,
 * an optional share_app block, four count strings and a group2 banner. List getters create and
 * store an empty list when the key was missing, and string getters return "", so most reads need
 * no null check. getShareApp is the exception and may return null.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心数据接口
 */

public class UserCenterEntity {

    @SerializedName("nav")
    private List<ToolList> nav;
    @SerializedName("share_app")
    private ShareAppInfo shareApp;
    @SerializedName("gongge")
    private List<ToolList> gongge;
    @SerializedName("tool")
    private List<ToolList> tool;
    /**
     * The four counts are kept as strings. A missing count reads as "", not "0", so parse with
     * care before doing arithmetic.
     */
    @SerializedName("favorite_num")
    private String favoriteNum;
    @SerializedName("sub_type_num")
    private String subTypeNum;
    @SerializedName("my_order_num")
    private String myOrderNum;
    @SerializedName("browse_num")
    private String browseNum;

    /**
     * group1 : [{"id":"10","url":"http://www.example","img":"http://img.example/test/banner.png","title":"#","num":"0","banner_alt":"跳转到客户资料页"},{"id":"11","url":"dc","img":"test","title":"test","num":"1","banner_alt":"测试"}]
     * group2 : {"img_url":"https://img.example/files/app/banner","jump_url":"http://dev.example/"}
     */

    @SerializedName("group1")
    public List<ToolList> group1 = new ArrayList<>();
    /**
     * group1 and group2 are public and start filled in, one with an empty list and the other with
     * a new GroupBanner. They are non-null when the object is built by its constructor and the
     * JSON omits them. They have no getters and are read directly.
     */
    @SerializedName("group2")
    public GroupBanner group2 = new GroupBanner();

    public List<ToolList> getNav() {
        if (nav == null) {
            nav = new ArrayList<>();
        }
        return nav;
    }

    /**
     * Returns the share_app block as decoded; it is null when the key is missing, unlike the list
     * getters.
     */
    public ShareAppInfo getShareApp() {
        return shareApp;
    }

    public List<ToolList> getGongge() {
        if (gongge == null) {
            gongge = new ArrayList<>();
        }
        return gongge;
    }

    public List<ToolList> getTool() {
        if (tool == null) {
            tool = new ArrayList<>();
        }
        return tool;
    }

    public String getFavoriteNum() {
        return favoriteNum == null ? "" : favoriteNum;
    }

    public String getSubTypeNum() {
        return subTypeNum == null ? "" : subTypeNum;
    }

    public String getMyOrderNum() {
        return myOrderNum == null ? "" : myOrderNum;
    }

    public String getBrowseNum() {
        return browseNum == null ? "" : browseNum;
    }

    /**
     * share_app info
     */
    public class ShareAppInfo {

        @SerializedName("url")
        private String url;
        @SerializedName("imageurl")
        private String imageurl;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getImageurl() {
            return imageurl == null ? "" : imageurl;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }

    /**
     * nav info
     */
    public class ToolList {

        /**
         * One shape serves the nav, gongge, tool and group1 lists, and every getter maps a missing
         * value to "".
         */
        @SerializedName("id")
        private String id;
        @SerializedName("url")
        private String url;
        @SerializedName("img")
        private String img;
        @SerializedName("title")
        private String title;
        /**
         * Kept as a string, since the sample shows "0" and "1"; a missing num reads as "" through
         * getNum.
         */
        @SerializedName("num")
        private String num;
        @SerializedName("banner_alt")
        private String bannerAlt;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getBannerAlt() {
            return bannerAlt == null ? "" : bannerAlt;
        }

        public String getNum() {
            return num == null ? "" : num;
        }
    }

    /**
     * group2 info
     */
    public class GroupBanner {

        /**
         * These "" defaults come from field initializers, which run when the banner is built with
         * new, as the group2 initializer does.
         */
        @SerializedName("jump_url")
        public String jumpUrl = "";
        @SerializedName("img_url")
        public String imgUrl = "";
    }

}
