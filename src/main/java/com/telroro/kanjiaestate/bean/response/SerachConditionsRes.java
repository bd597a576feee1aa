/*
 * Holds hot search words and a Filter of condition groups, each group being a named LinkedList of
 * selectable Entity items with a more_select value.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SerachConditionsRes extends BaseResBean {

    /**
     * Initialised to an empty list, so it is non-null when the object is built through its
     * constructor.
     */
    public List<String> hot_word = new ArrayList<>();

    public static class Entity {
        public int block = 0;
        public String name;
        /**
         * Only givenType starts as an empty string; value, style, typeKey, typeValue and
         * coordinate start as null.
         */
        public String value, style, typeKey, typeValue, coordinate, givenType = "";
        public boolean isChecked = false;
        public int moreSelect;
    }

    public static class AreaCondition {
        public String name;
        public LinkedList<Entity> value;
        public int more_select;
    }

    // field names are the JSON keys of the filter groups
    public static class Filter {
        public AreaCondition a;
        public AreaCondition b;
        public AreaCondition c;
        public AreaCondition d;
        public AreaCondition e;
        public AreaCondition f;
        public AreaCondition h;
        public AreaCondition i;
        public AreaCondition j;
        public AreaCondition l;
        public AreaCondition s;
        public AreaCondition x;
    }

    public Filter filter;


}
