package com.telroro.kanjiaestate.bean;

import java.util.List;

/**
 * Map filter sent with the map request; lists stay null when nothing is picked.
 */
public class FilterUpdate {
    public String total;
    public List<String> type;
    public List<String> room;
    public List<String> feature;
    public List<String> sale;
}
