/*
 * Schedule-check response read by Gson: the string getters turn a missing schedule_id or msg into
 * an empty string, while status keeps int's default of 0 when its key is absent, which reads the
 * same as a real 0.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.annotations.SerializedName;

public class ConnoisseurCheckScheduleEntity {
    @SerializedName("schedule_id")
    private String scheduleId;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;


    public int getStatus() {
        return status;
    }

    public String getScheduleId() {
        return scheduleId == null ? "" : scheduleId;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
