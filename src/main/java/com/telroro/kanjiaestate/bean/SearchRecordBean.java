/*
 * Wraps a public list of CurrenCityInfo records, which stays null until assigned.
 */
package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.List;

public class SearchRecordBean {
    public List<CurrenCityInfo> mRecordList;
}
