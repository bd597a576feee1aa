/*
 * Request for one page of a consultant's user comments; the two fields are sent as "employee_id"
 * and "page".
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 咨询师用户评价列表
 */
public class ConsulantUserCommentRequest extends BaseRequest {
    @SerializedName("employee_id")
    private String employeeId;
    @SerializedName("page")
    private int page;

    public ConsulantUserCommentRequest(String employeeId, int page) {
        this.employeeId = employeeId;
        this.page = page;
    }
}
