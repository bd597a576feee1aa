/*
 * Lists the push channels a message can come from, each carrying its name as text.
 */
package com.telroro.kanjiaestate.push.model;

public enum PushTargetEnum {
    JPUSH("JPUSH"),
    XIAOMI("XIAOMI"),
    HUAWEI("HUAWEI"),
    OPPO("OPPO"),
    MEIZU("MEIZU");

    public String mBrand;

    PushTargetEnum(String brand) {
        this.mBrand = brand;
    }
}
