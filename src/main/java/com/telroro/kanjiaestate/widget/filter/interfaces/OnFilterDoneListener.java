package com.telroro.kanjiaestate.widget.filter.interfaces;

/**
 * Prices arrive as strings; an empty string means that bound is not set.
 */
public interface OnFilterDoneListener  {
    /**
     * 筛选完成通知
     * @param firstTitle topMenu第一级标题
     * @param secondTitle topMenu第二级标题
     * @param minPrice 最小价格
     * @param maxPrice 最大价格
     */
    void onFilterDone(String firstTitle, String secondTitle, String minPrice, String maxPrice, boolean notifyData);
}
