/*
 * Filters one project's units; status and room_type are Strings, so their codes are set as "1",
 * not 1.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class HouseTypeReq extends BaseReqBean {

    //1在售、2待售
    public String status;
    public String project_id;

    /**
     * 1.一居2.两居3.三居4.四居5.五居+6.别墅
     */
    public String room_type;
}
