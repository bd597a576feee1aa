/*
 * Empty subclass of BaseReqBean that declares no members of its own.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class UploadAppListReq extends BaseReqBean {

}
