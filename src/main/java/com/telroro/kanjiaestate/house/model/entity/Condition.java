/*
 * Holds one find-a-home option as an id and display name, filled by Gson from the "id" and "name"
 * keys or built directly, and read-only after construction.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 帮我找房条件（区域、户型、特色、价格）
 */
public class Condition implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public Condition(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
