/*
 * Holds a parsed response with an app list string and a day count; getList returns an empty string
 * when the list is missing.
 */
package com.telroro.kanjiaestate.home.model.entity;

/**
 * 上报应用列表数据解析
 */

public class HomeNewFragmentUploadAppEntity {
    /**
     * 应用列表
     */
    public String list;
    public int day;

    public String getList() {
        return list == null ? "" : list;
    }

    public int getDay() {
        return day;
    }
}
