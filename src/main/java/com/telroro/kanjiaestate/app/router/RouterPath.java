/*
 * Route path constants. The service paths bind ARouter service implementations through @Route, and
 * LOGIN_PAGE is the target LoginInterceptor opens.
 */
package com.telroro.kanjiaestate.app.router;

/**
 * 路由路径统一管理
 * <p>
 */

public interface RouterPath {
    //服务
    String DEGRADE_SERVICE = "/service/degrade";
    String JSON_SERIALIZATION_SERVICE = "/service/json";
    String PATH_REPLACE_SERVICE = "/service/path";

    //page
    String LOGIN_PAGE = "/app/login";
}
