/*
 * Request for a project review that pairs a project id with an employee id, sent by Gson as
 * "project_id" and "employee_id" and fixed at construction.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 楼盘测评
 */
public class HouseMeasureRequest extends BaseRequest {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("employee_id")
    private String employeeId;

    public HouseMeasureRequest(String projectId, String employeeId) {
        this.projectId = projectId;
        this.employeeId = employeeId;
    }
}
