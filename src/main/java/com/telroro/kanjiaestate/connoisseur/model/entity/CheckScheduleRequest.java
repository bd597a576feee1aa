/*
 * Request body for a schedule check: Gson writes the three values under the SerializedName keys,
 * alongside any fields BaseRequest declares.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class CheckScheduleRequest extends BaseRequest {
    @SerializedName("employee_id")
    private String employeeId;
    @SerializedName("schedule_date")
    private String scheduleDate;
    @SerializedName("schedule_between")
    private String scheduleBetween;

    /**
     * Stores the arguments as given with no checks; a null argument stays null, and Gson by
     * default leaves null fields out of the JSON.
     */
    public CheckScheduleRequest(String employeeId, String scheduleDate, String scheduleBetween) {
        this.employeeId = employeeId;
        this.scheduleDate = scheduleDate;
        this.scheduleBetween = scheduleBetween;
    }
}
