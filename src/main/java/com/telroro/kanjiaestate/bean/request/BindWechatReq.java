/*
 * Request bean adding a wechat_info map from String keys to Object values.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.Map;

public class BindWechatReq extends BaseReqBean {

    public Map<String, Object> wechat_info;

}
