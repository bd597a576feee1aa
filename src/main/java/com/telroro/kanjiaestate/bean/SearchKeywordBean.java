/*
 * Carries a single search keyword string in one public field.
 */
package com.telroro.kanjiaestate.bean;

public class SearchKeywordBean {
    public String keyword;
}
