/*
 * Gson-mapped reply carrying an int status and a txt message.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class FavoriteRes extends BaseResBean {
    public int status;
    public String txt;
}
