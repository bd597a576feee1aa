/*
 * Paged response: an int has_more plus a list of ConsultantReviewRes.ListInfo entries.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

public class ConsultantDetailReviewRes extends BaseResBean {

    public int has_more;
    public List<ConsultantReviewRes.ListInfo> list;

}
