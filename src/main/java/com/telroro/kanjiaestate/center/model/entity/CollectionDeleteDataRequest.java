/*
 * Builds a JSON body for removing collected items: a list of project ids, a list of house type ids
 * and an int status, written by Gson under snake_case keys. The lists are stored as passed, so
 * later changes by the caller show up in the body.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionDeleteDataRequest {
    /**
     * project_id : ["200047852"]
     * house_type_id : ["200184276"]
     * status : 0
     */

    @SerializedName("project_id")
    private List<String> projectId;
    @SerializedName("house_type_id")
    private List<String> mHouseId;
    @SerializedName("status")
    private int status;

    public CollectionDeleteDataRequest(List<String> projectId, List<String> houseId, int status) {
        this.projectId = projectId;
        this.mHouseId = houseId;
        this.status = status;
    }
}
