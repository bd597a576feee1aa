/*
 * Holds a response's int status and txt message; getTxt returns an empty string for null.
 */
package com.telroro.kanjiaestate.house.model.entity;

public class HouseTypeDetailFavoriteEntity {
    private int status;
    private String txt;

    public int getStatus() {
        return status;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }
}
