/*
 * Extends BaseRequest with push registration ids, a device brand and a distinct id, each
 * serialized under the snake_case key named in @SerializedName.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class HomeNewFragmentReportRequest extends BaseRequest {

    /**
     * Write-only fields: there are no getters, and any field not set stays null.
     */
    @SerializedName("jpush_regid")
    private String jpushRegId;
    @SerializedName("xiaomi_regid")
    private String xiaomiRegId;
    @SerializedName("huawei_regid")
    private String huaweiRegId;
    @SerializedName("brand")
    private String brand;
    /**
     * Held as distinctId but bound to the sensors_distinct_id key.
     */
    @SerializedName("sensors_distinct_id")
    private String distinctId;

    public void setJpushRegId(String jpushRegId) {
        this.jpushRegId = jpushRegId;
    }

    public void setXiaomiRegId(String xiaomiRegId) {
        this.xiaomiRegId = xiaomiRegId;
    }

    public void setHuaweiRegId(String huaweiRegId) {
        this.huaweiRegId = huaweiRegId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }
}
