/*
 * Reads a delete result from JSON. Status stays 0 when absent, and getTxt returns "" instead of
 * null.
 */
package com.telroro.kanjiaestate.center.model.entity;

public class CollectionDeleteDataEntity {

    /**
     * status : 200
     * txt : 删除成功
     */

    private int status;
    private String txt;

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public int getStatus() {
        return status;
    }
}
