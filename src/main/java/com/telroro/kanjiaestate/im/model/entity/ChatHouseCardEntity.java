/*
 * Gson-mapped page of house cards, with a has_more flag that the presenter compares against a
 * constant to decide whether more pages exist.
 */
package com.telroro.kanjiaestate.im.model.entity;

import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChatHouseCardEntity {
    @SerializedName("info")
    private List<GlobalHouseEntity> list;
    @SerializedName("has_more")
    private int hasmore; //	是否可翻页  1是
    public int getHasmore() {
        return hasmore;
    }

    /**
     * Replaces a null list with an empty one and keeps it, so callers never get null.
     */
    public List<GlobalHouseEntity> getList() {
        if(list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
