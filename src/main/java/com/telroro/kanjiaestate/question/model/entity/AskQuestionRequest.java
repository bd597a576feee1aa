/*
 * Request body for the question-screen lookup, sending employee_id and project_id on top of
 * BaseRequest; the getters return empty strings for null values while the fields keep whatever the
 * constructor received.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class AskQuestionRequest extends BaseRequest {


    @SerializedName("employee_id")
    private String employeeId;

    @SerializedName("project_id")
    private String projectId;

    public String getEmployeeId() {
        return employeeId == null ? "" : employeeId;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public AskQuestionRequest(String employeeId,String projectId) {
        this.employeeId = employeeId;
        this.projectId = projectId;
    }

}
