/*
 * Holds only a search keyword, kept as a String.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class SuggestBuildingReq extends BaseReqBean {

    public String keyword;

}
