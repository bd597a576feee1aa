package com.telroro.kanjiaestate.house.model.entity;

import java.util.Map;

/**
 * Filter conditions as a key/value map
 */

public class FilterJsonEntity {

    /**
     * Values are typed as Object, so Gson reads JSON numbers as Double and nested objects as maps.
     */
    public Map<String, Object> filter;

}
