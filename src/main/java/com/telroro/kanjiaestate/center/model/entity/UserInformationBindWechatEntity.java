/*
 * Reads one unionid string from JSON; getUnionid returns "" when it is missing.
 */
package com.telroro.kanjiaestate.center.model.entity;

public class UserInformationBindWechatEntity {

    /**
     * unionid : xxx
     */

    private String unionid;

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }
}
