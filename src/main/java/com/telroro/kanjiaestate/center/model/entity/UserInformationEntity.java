/*
 * Reads two image address strings, img_url and img_all_url, from JSON. Both getters turn a missing
 * value into "" rather than null, so an empty result may mean either absent or blank.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

public class UserInformationEntity {


    /**
     * img_url : M/c/7/66/7c663b837d144fb5bc5af21ca5e30bb8.png
     * img_all_url :
     */

    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("img_all_url")
    private String imgAllUrl;

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getImgAllUrl() {
        return imgAllUrl == null ? "" : imgAllUrl;
    }

}
