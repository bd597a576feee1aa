/*
 * Plain display-text and value pair, used for UserComment's employee_grade.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

public class TxtValueBean {
    @SerializedName("txt") public String txt;
    @SerializedName("value") public String value;
}
