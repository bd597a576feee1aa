/*
 * Sends a list of project ids with one integer status, so a single status value accompanies all
 * listed ids.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

public class FavoriteReq extends BaseReqBean {


    public List<String> project_id;

    public int status;

}
