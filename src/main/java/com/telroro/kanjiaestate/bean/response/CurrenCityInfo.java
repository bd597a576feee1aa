/*
 * Holds city fields, with the id and coordinates as strings, next to filter-option fields such as
 * key, value and typeKey; style starts as an empty string and both flags start false.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

// 当前城市Bean

public class CurrenCityInfo extends BaseResBean {
    public String name;
    public String key;
    public String value;
    public String style = "";
    public int more_select;
    public String typeKey;// 年代、装修的key
    public String valueKey;// 年代、装修的key
    public boolean isInputPrice = false;
    public boolean isChecked = false;
    public String city_name;
    public String latitude;
    public String longitude;
    public String city_id;
}
