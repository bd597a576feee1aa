/*
 * Holds a page of SubManInfo entries with a count and a has_more value.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.bean.SubManInfo;
import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class SubSpyRes extends BaseResBean {

    public int count;
    public int has_more;
    public List<SubManInfo> list;

}
