/*
 * Request bean carrying int fic_id and int page fields, both public.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class SpyInfoReq extends BaseReqBean {

    public int fic_id;

    public int page;

}
