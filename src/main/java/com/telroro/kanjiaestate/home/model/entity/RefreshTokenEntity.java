/*
 * Holds the access token from a token refresh response; the getter returns an empty string when
 * the token is missing.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenEntity {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }
}
