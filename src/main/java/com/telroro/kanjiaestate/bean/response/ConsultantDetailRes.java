/*
 * Response wrapping one ConsultantListRes.ConsultantListInfo in its info field.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class ConsultantDetailRes extends BaseResBean {

    public ConsultantListRes.ConsultantListInfo info;

}
