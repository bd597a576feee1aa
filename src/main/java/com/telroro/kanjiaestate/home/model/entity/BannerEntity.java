/*
 * Holds one banner record read from JSON, with each field bound to a snake_case key by
 * @SerializedName, such as sub_title to subTitle. Every getter turns a missing or null value into
 * an empty string, so callers can test with isEmpty() instead of checking for null. The class
 * declares no setters and its fields are package-private, so outside this package the values come
 * only from deserialization.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class BannerEntity {
    @SerializedName("id")
    String id;
    @SerializedName("url")
    String url;
    @SerializedName("title")
    String title;
    @SerializedName("sub_title")
    String subTitle;
    @SerializedName("banner_alt")
    String bannerAlt;
    @SerializedName("img")
    String img;
    @SerializedName("background")
    String background;
    /**
     * Flags such as status and is_leave_phone are kept as Strings, so callers compare text, not
     * numbers.
     */
    @SerializedName("status")
    String status;
    @SerializedName("toast")
    String toast;
    @SerializedName("ab_identity")
    String abIdentity;

    @SerializedName("is_leave_phone")
    String isLeavePhone;
    @SerializedName("banner_title")
    String bannerTitle;
    @SerializedName("content")
    String content;
    @SerializedName("success_title")
    String successTitle;
    @SerializedName("success_content")
    String successContent;


    /**
     * Returns "" when id is null, so a missing id and a JSON id that was itself empty look the
     * same to callers.
     */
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

    public String getBannerAlt() {
        return bannerAlt == null ? "" : bannerAlt;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getBackground() {
        return background == null ? "" : background;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getToast() {
        return toast == null ? "" : toast;
    }

    public String getAbIdentity() {
        return abIdentity == null ? "" : abIdentity;
    }

    public String getIsLeavePhone() {
        return isLeavePhone == null ? "" : isLeavePhone;
    }

    public String getBannerTitle() {
        return bannerTitle == null ? "" : bannerTitle;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getSuccessTitle() {
        return successTitle == null ? "" : successTitle;
    }

    public String getSuccessContent() {
        return successContent == null ? "" : successContent;
    }


}
