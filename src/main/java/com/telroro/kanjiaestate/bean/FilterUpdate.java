/*
 * Groups map-search filter options: a total string plus type, room, feature and sale lists.
 */
package com.telroro.kanjiaestate.bean;

import java.util.List;

/**
 * 地图找房筛选条件
 */
public class FilterUpdate {

    public String total;
    public List<String> type;
    public List<String> room;
    public List<String> feature;
    public List<String> sale;

}
