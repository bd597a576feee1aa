/*
 * Null-tolerant emptiness check for collections, used by DoubleListView.
 */
package com.telroro.kanjiaestate.widget.filter.util;

import java.util.Collection;

/**
 * 筛选菜单用到的工具方法
 */
public class CommonUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
