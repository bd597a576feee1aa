/*
 * Gson-bound holder with public fields; the annotated fields read JSON keys that differ from their
 * Java names, so renaming a field is harmless but changing an annotation value changes the key.
 */
package com.sobot.chat.adapter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Filter {

    public String IMFilterRequest;
    public String phone;
    @SerializedName(value = "IMFilterConfirmType")
    public int state;
    @SerializedName(value = "IMFilterIdentifier")
    public String uuid;
    @SerializedName(value = "f")
    public String single;
    @SerializedName(value = "price")
    public String total;
    @SerializedName(value = "district")
    public List<String> districtList;
    /**
     * Unannotated, so Gson binds it to the key districtIds, separately from districtList.
     */
    public String districtIds;
    @SerializedName(value = "op_type")
    public String opType;

}
