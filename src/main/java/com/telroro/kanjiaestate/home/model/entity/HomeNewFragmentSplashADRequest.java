/*
 * Carries the parameters for the splash ad request: an app version plus the screen width and
 * height, which Gson writes as screen_width and screen_height.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 开机广告
 */
public class HomeNewFragmentSplashADRequest extends BaseRequest {
    /**
     * With no SerializedName, Gson sends this field under its own name, version.
     */
    private String version;
    /**
     * 宽
     */
    @SerializedName("screen_width")
    private int width;
    /**
     * 高
     */
    @SerializedName("screen_height")
    private int height;

    public HomeNewFragmentSplashADRequest(String version, int width, int height) {
        this.version = version;
        this.width = width;
        this.height = height;
    }
}
