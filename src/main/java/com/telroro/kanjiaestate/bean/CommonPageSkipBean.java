/*
 * Gson-mapped holder of three ids, read through getters that turn a missing or null value into an
 * empty string.
 */
package com.telroro.kanjiaestate.bean;

import com.google.gson.annotations.SerializedName;

public class CommonPageSkipBean {

    public String getEmployeeId() {
        return employeeId == null ? "" : employeeId;
    }

    public String getCommentId() {
        return commentId == null ? "" : commentId;
    }

    public String getQaId() {
        return qaId == null ? "" : qaId;
    }

    /**
     * Filled from the JSON key expert_id, so the getter name differs from the key in the data.
     */
    @SerializedName(value = "expert_id")
    private String employeeId;
    @SerializedName(value = "comment_id")
    private String commentId;
    @SerializedName(value = "qa_id")
    private String qaId;
}
