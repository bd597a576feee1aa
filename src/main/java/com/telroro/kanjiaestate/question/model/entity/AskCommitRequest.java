/*
 * Request body for submitting a question, sending the employee, question text and project under
 * the keys employee_id, question and project_id on top of BaseRequest.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class AskCommitRequest extends BaseRequest {
    @SerializedName("employee_id")
    private String employeeId;

    /**
     * Serialized under the key question rather than the field name.
     */
    @SerializedName("question")
    private String questionContent;

    @SerializedName("project_id")
    private String projectId;

    public String getEmployeeId() {
        return employeeId == null ? "" : employeeId;
    }

    public String getQuestionContent() {
        return questionContent == null ? "" : questionContent;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public AskCommitRequest(String employeeId, String questionContent, String projectId) {
        // Arguments are stored as given, nulls included; only the getters substitute empty
        // strings.
        this.employeeId = employeeId;
        this.questionContent = questionContent;
        this.projectId = projectId;
    }
}
