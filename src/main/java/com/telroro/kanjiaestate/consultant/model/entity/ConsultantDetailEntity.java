/*
 * Gson maps the response's "info" object into an EmployeeInfo.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 咨询师主页头部信息
 */
public class ConsultantDetailEntity {
    @SerializedName("info")               public EmployeeInfo info;
}
