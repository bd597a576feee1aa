/*
 * Request for room model details, carrying house_id and room_type strings.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * 户型详情
 */
public class RoommodelReq extends BaseReqBean {

    public String house_id;

    public String room_type;

}
