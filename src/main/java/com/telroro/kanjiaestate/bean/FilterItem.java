/*
 * One selected map filter: its key, shown name and position, all set through the constructor.
 */
package com.telroro.kanjiaestate.bean;

/**
 * 地图找房已选筛选项
 */
public class FilterItem {

    public String key;
    public String name;
    public int position;

    public FilterItem(String key, String name, int position) {
        this.key = key;
        this.name = name;
        this.position = position;
    }
}
