/*
 * Holds do-not-disturb settings; the two int fields default to zero and the two String fields to
 * null.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class DoDisturbReq extends BaseReqBean {
    /**
     * 免打扰状态
     */
    public String no_disturb_status;
    /**
     * 免打扰天数
     */
    public int no_disturb;
    /**
     * 免打扰描述
     */
    public String no_disturb_desc;

    /**
     * 免打扰系统描述
     */
    public int no_disturb_sys_desc;
}
