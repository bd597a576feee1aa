/*
 * Request body for creating an order: six strings written by Gson under their SerializedName keys,
 * plus whatever BaseRequest contributes. There are no getters, so the values are read only through
 * serialization.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class ConnoisseurCreateOrderRequest extends BaseRequest {
    @SerializedName("employee_id")
    private String employeeId;
    @SerializedName("name")
    private String name;
    @SerializedName("down_payment")
    private String downPayment;
    @SerializedName("district")
    private String district;
    @SerializedName("question")
    private String question;
    @SerializedName("schedule_id")
    private String scheduleId;

    /**
     * Takes the values positionally and stores them unchecked; ConnoisseurOrderModel.createOrder
     * passes them in this same order, and null values are dropped from the JSON under Gson's
     * default settings.
     */
    public ConnoisseurCreateOrderRequest(String employeeId, String name, String downPayment, String district, String question, String scheduleId) {
        this.employeeId = employeeId;
        this.name = name;
        this.downPayment = downPayment;
        this.district = district;
        this.question = question;
        this.scheduleId = scheduleId;
    }
}
