/*
 * Builds a request body, extending BaseRequest, from four strings that Gson writes under
 * no_disturb, no_disturb_sys_desc, no_disturb_status and no_disturb_desc.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class FreeDisturbSubmitRequest extends BaseRequest {

    /**
     * no_disturb : 2
     * no_disturb_sys_desc : Google Pixel2 XL
     * no_disturb_status : 0
     * no_disturb_desc : 211231
     */

    @SerializedName("no_disturb")
    private String noDisturb;
    @SerializedName("no_disturb_sys_desc")
    private String noDisturbSysDesc;
    @SerializedName("no_disturb_status")
    private String noDisturbStatus;
    @SerializedName("no_disturb_desc")
    private String noDisturbDesc;

    /**
     * All four arguments are strings taken by position, so swapping two of them still compiles;
     * keep the order of the parameters.
     */
    public FreeDisturbSubmitRequest(String noDisturb, String noDisturbSysDesc, String noDisturbStatus, String noDisturbDesc) {
        this.noDisturb = noDisturb;
        this.noDisturbSysDesc = noDisturbSysDesc;
        this.noDisturbStatus = noDisturbStatus;
        this.noDisturbDesc = noDisturbDesc;
    }

}
