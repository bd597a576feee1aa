/*
 * Holds a page of house results: an int has_more flag, a dis_params string and a list of
 * GlobalHouseEntity items, all of which callers can replace through setters.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SeekHouseResultEntity {
    @SerializedName("has_more")
    private int hasmore;
    @SerializedName("dis_params")
    private String disparams;

    @SerializedName("list")
    private List<GlobalHouseEntity> houses;

    /**
     * Returns true only when the raw value equals Constants.HAS_MORE, while getHasmore returns the
     * number itself.
     */
    public boolean isHasmore() {
        return hasmore == Constants.HAS_MORE;
    }

    public int getHasmore() {
        return hasmore;
    }

    public void setHasmore(int hasmore) {
        this.hasmore = hasmore;
    }

    public String getDisparams() {
        return disparams == null ? "" : disparams;
    }

    public void setDisparams(String disparams) {
        this.disparams = disparams;
    }

    public List<GlobalHouseEntity> getHouses() {
        if (houses == null) {
            // The empty list is not stored in the field, so each call with no houses returns a new
            // list and items added to it are not kept.
            return new ArrayList<>();
        }
        return houses;
    }

    public void setHouses(List<GlobalHouseEntity> houses) {
        this.houses = houses;
    }
}
