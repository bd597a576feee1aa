/*
 * Maps the device registration response: an access token, an install id and a unique id. Each
 * getter returns an empty string in place of null.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceEntity {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("install_id")
    private String installId;
    @SerializedName("unique_id")
    private String uniqueId;

    public String getInstallId() {
        return installId == null ? "" : installId;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }
}
