/*
 * Maps the "my equity" response: a list of equity entries plus a popup holding an account and an
 * email. Each entry carries display texts, a jump URL, rule lines, a status and a type, which
 * callers read to build the list. The list getters create and store an empty list when the JSON
 * has none, and the String getters return an empty string in place of null, so rendering code
 * needs no null checks. getPopupInfo has no such default and can return null.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的权益
 */
public class MyEquityEntity {
    @SerializedName("info")
    private List<EquityInfo> equityInfoList;
    @SerializedName("popup")
    private PopupInfo popupInfo;

    public PopupInfo getPopupInfo() {
        return popupInfo;
    }

    /**
     * Replaces a missing list with a new empty ArrayList and keeps it in the field. Repeated calls
     * therefore return the same instance, and items a caller adds to it persist.
     */
    public List<EquityInfo> getEquityInfoList() {
        if (equityInfoList == null) {
            equityInfoList = new ArrayList<>();
        }
        return equityInfoList;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * MyEquityEntity, and creating one by hand needs an outer instance.
     */
    public class EquityInfo {
        /**
         * 权益图标
         */
        @SerializedName("icon")
        private String equityIcon;
        /**
         * 权益跳转地址
         */
        @SerializedName("jump_url")
        private String equityJumpUrl;
        /**
         * 权益名称
         */
        @SerializedName("title")
        private String equityTitle;
        /**
         * 权益服务文案
         */
        @SerializedName("server")
        private String equityEerver;
        /**
         * 权益说明介绍
         */
        @SerializedName("desc")
        private String equityIntroduce;
        /**
         * 权益开启规则描述列表
         */
        @SerializedName("rule_desc")
        private List<String> equityRuleDescList;

        /**
         * 权益状态
         */
        @SerializedName("status")
        private int equityStatus;
        /**
         * 已到期 已过期显示文案
         */
        @SerializedName("disabled_desc")
        private String equityDisabledDesc;
        /**
         * 权益类型
         */
        @SerializedName("type")
        private int equityType;

        /**
         * 类似去使用或去查看按钮文案
         */
        @SerializedName("use_content")
        private String equityBtContent;

        public String getEquityIcon() {
            return equityIcon == null?"":equityIcon;
        }

        public String getEquityJumpUrl() {
            return equityJumpUrl  == null?"":equityJumpUrl;
        }

        public String getEquityTitle() {
            return equityTitle  == null?"":equityTitle;
        }

        public String getEquityEerver() {
            return equityEerver  == null?"":equityEerver;
        }

        public String getEquityIntroduce() {
            return equityIntroduce  == null?"":equityIntroduce;
        }

        /**
         * Follows the same rule as getEquityInfoList: a missing rule description list is replaced
         * by a stored empty list.
         */
        public List<String> getEquityRuleDescList() {
            if (equityRuleDescList == null) {
                equityRuleDescList = new ArrayList<>();
            }
            return equityRuleDescList;
        }

        public String getEquityDisabledDesc() {
            return equityDisabledDesc  == null?"":equityDisabledDesc;
        }

        /**
         * Returns the raw status int, which is 0 when the key is absent from the JSON.
         */
        public int getEquityStatus() {
            return equityStatus;
        }

        public int getEquityType() {
            return equityType;
        }

        public String getEquityBtContent() {
            return equityBtContent  == null?"":equityBtContent;
        }
    }

    /**
     * Also non-static. The JSON key account is read into the field phone, so the JSON name and the
     * field name differ.
     */
    public class PopupInfo{
        /**
         * 手机号码
         */
        @SerializedName("account")
        private String phone;
        /**
         * 邮箱
         */
        @SerializedName("email")
        private String email;

        public String getEmail() {
            return email  == null?"":email;
        }

        public String getPhone() {
            return phone  == null?"":phone;
        }
    }
}
