/*
 * Holds a list of strings that Gson fills from the "list" key of a response; getList returns null
 * when that key is absent.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 取消订单可选原因
 */
public class ConnoisseurCancelReasonEntity {
    @SerializedName("list")
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
