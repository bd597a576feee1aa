/*
 * Pairs a description and key with a generic list of child items.
 */
package com.telroro.kanjiaestate.widget.filter;

import java.util.List;

public class FilterType<T> {
    public String desc;
    public String key;
    public List<T> child;
}
