/*
 * Pairs a keyword string with a type string, both public fields.
 */
package com.telroro.kanjiaestate.bean;

public class TempKeyWordBean {
    public String type;
    public String keyword;
}
