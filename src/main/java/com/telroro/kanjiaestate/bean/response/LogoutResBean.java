package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 退出登录
 */
public class LogoutResBean extends BaseResBean {
}
