package com.telroro.kanjiaestate.app.router;

/**
 * 路由标识
 * <p>
 */

public interface RouterTags {
    //登录拦截
    int LOGIN_NEEDED = 1;

    //网络请求
    int NETWORK_NEEDED = 1 << 1;
}
