/*
 * Groups a search type, a polygon point list and a filter object for one map query.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.ArrayList;
import java.util.List;

public class MapFindHousesReq extends BaseReqBean {

    public int type;
    /**
     * Starts as an empty list so points can be added without a null check, while filter stays null
     * until set.
     */
    public List<String> polygon = new ArrayList<>();
    public FilterUpdate filter;

}
