/*
 * Request bean extending BaseReqBean with one added field, district_id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class AreaDataRequsetBean extends BaseReqBean {

    public String district_id;

}
