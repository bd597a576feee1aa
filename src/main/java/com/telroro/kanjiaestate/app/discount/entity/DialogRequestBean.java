/*
 * Gson-mapped request body whose single "require" object holds a sex value and a description. It
 * wraps one RequrieInfo, which stays changeable through its setters after the bean is built.
 */
package com.telroro.kanjiaestate.app.discount.entity;

import com.google.gson.annotations.SerializedName;

public class DialogRequestBean {
    @SerializedName("require")
    private RequrieInfo requireInfo;

    public DialogRequestBean(RequrieInfo require) {
        this.requireInfo = require;
    }

    public RequrieInfo getRequireInfo() {
        return requireInfo;
    }

    public static class RequrieInfo{
        @SerializedName("sex")
        private int sexType;
        @SerializedName("desc")
        private String projectDesc;

        public void setSexType(int sexType) {
            this.sexType = sexType;
        }

        public void setProjectDesc(String projectDesc) {
            this.projectDesc = projectDesc;
        }

        public int getSexType() {
            return sexType;
        }

        public String getProjectDesc() {
            // A description that was never set reads back as an empty string, while sexType
            // defaults to 0.
            return projectDesc == null ? "" : projectDesc;
        }
    }
}
