/*
 * Holds sort options as value/name pairs and a page of list items whose type comes from
 * EastateRes, with total and has_more counts.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class SpecialHouseRes extends BaseResBean {


    public class SpecialHouseSortInfo {
        public String value;
        public String name;
    }

    public List<SpecialHouseSortInfo> sort_list;

    public List<EastateRes.SpecialHouseList> list;

    public int total;

    public int has_more;

}
