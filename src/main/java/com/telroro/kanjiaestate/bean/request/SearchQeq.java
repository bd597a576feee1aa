/*
 * Request bean carrying a district_id string and an int page.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class SearchQeq extends BaseReqBean {

    public String district_id;

    public int page;

}
