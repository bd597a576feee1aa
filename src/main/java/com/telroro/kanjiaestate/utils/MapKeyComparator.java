/*
 * Compares two strings by their natural String.compareTo order.
 */
package com.telroro.kanjiaestate.utils;

import java.util.Comparator;

public class MapKeyComparator implements Comparator<String> {
    @Override
    public int compare(String str1, String str2) {
        return str1.compareTo(str2);
    }
}
