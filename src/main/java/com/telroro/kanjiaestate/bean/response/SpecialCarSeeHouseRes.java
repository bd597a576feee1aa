/*
 * Carries a single value, total_people, held as a string.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class SpecialCarSeeHouseRes extends BaseResBean {

    public String total_people;

}
