/*
 * Request bean carrying an int page and an int sort value.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class ConsultantListReq extends BaseReqBean {

    public int page;

    public int sort;

}
