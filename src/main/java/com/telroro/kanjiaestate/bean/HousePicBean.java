/*
 * Picture entry holding a type, URL and title, mapped by Gson from the url, title and type keys;
 * its getters return an empty string for null, so display code need not check for null.
 */
package com.telroro.kanjiaestate.bean;

import com.google.gson.annotations.SerializedName;

public class HousePicBean {
    /**
     * Arguments come in the order type, URL, title, which differs from the order the fields are
     * declared in below.
     */
    public HousePicBean(String type, String imagUrl, String imagTitle) {
        this.type = type;
        this.imagUrl = imagUrl;
        this.imagTitle = imagTitle;
    }

    public String getImagUrl() {
        return imagUrl == null ? "" : imagUrl;
    }

    public String getImagTitle() {
        return imagTitle == null ? "" : imagTitle;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    @SerializedName(value = "url")
    private String imagUrl;
    @SerializedName(value = "title")
    private String imagTitle;
    @SerializedName(value = "type")
    private String type;


    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public void setImagTitle(String imagTitle) {
        this.imagTitle = imagTitle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
