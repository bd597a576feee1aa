/*
 * House list search request: a String-to-Object filter HashMap plus location, page and keyword.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.HashMap;

/**
 * 楼盘列表搜索
 */
public class SearchEastateReq extends BaseReqBean {

    public HashMap<String, Object> filter;

    public String location;

    public int page;

    public String keyword;

}
