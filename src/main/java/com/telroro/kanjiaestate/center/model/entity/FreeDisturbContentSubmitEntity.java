/*
 * Reads a response whose three values arrive as JSON strings under no_disturb, no_disturb_desc and
 * is_status_change; the sample above shows "0" for the flags. Each getter returns "" instead of
 * null, so callers can't tell a missing key from an empty one.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

public class FreeDisturbContentSubmitEntity {


    /**
     * no_disturb : 0
     * no_disturb_desc :
     * is_status_change : 0
     */

    @SerializedName("no_disturb")
    private String noDisturb;
    @SerializedName("no_disturb_desc")
    private String noDisturbDesc;
    @SerializedName("is_status_change")
    private String isStatusChange;

    public String getNoDisturb() {
        return noDisturb == null ? "" : noDisturb;
    }

    public String getNoDisturbDesc() {
        return noDisturbDesc == null ? "" : noDisturbDesc;
    }

    public String getIsStatusChange() {
        return isStatusChange == null ? "" : isStatusChange;
    }
}
