/*
 * Holds a list of project ids, so several can go out in one request.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

public class AddBrowseReq extends BaseReqBean {


    public List<String> project_id;

}
