/*
 * Reads a single msg string from JSON; getMsg yields "" when it is missing.
 */
package com.telroro.kanjiaestate.center.model.entity;

public class FreeDisturbHintEntity {

    /**
     * msg : 设置成功
     */

    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
