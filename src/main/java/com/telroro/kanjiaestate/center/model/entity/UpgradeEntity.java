/*
 * Reads an upgrade notice from JSON: an int version code, an int force flag, a float size, and
 * name, url and description strings whose getters never return null.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

public class UpgradeEntity {

    /**
     * version_code : 1
     * version_name : a
     * url : http://app.example/task?type=1
     * is_force : 1
     * size : 1.0
     * upgrade_desc :
     */

    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("url")
    private String url;
    /**
     * Numeric fields stay 0 when their key is missing, so a zero version code or force flag may
     * just mean the value was absent.
     */
    @SerializedName("is_force")
    private int isForce;
    @SerializedName("size")
    private float size;
    @SerializedName("upgrade_desc")
    private String upgradeDesc;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getIsForce() {
        return isForce;
    }

    public float getSize() {
        return size;
    }

    public String getUpgradeDesc() {
        return upgradeDesc == null ? "" : upgradeDesc;
    }
}
