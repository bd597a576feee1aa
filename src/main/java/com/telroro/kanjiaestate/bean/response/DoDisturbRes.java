/*
 * Carries two int flags and a description string for the dialog shown while support is busy.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

// 联系客服展示当前是否是忙时的弹框bean

public class DoDisturbRes extends BaseResBean {


    /**
     * no_disturb : 1
     * no_disturb_desc : 客服繁忙，建议您留言，客服上班后会及时给您回复。
     * is_status_change : 1
     */

    public int no_disturb;
    public String no_disturb_desc;
    public int is_status_change;
}
