/*
 * Holds a project id, an int page and a String sort, so its codes are set as "1" to "4".
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class SpecialHouseReq extends BaseReqBean {

    public String project_id;

    //1.价格升序 2.价格降序 3.面积升序 4.面积降序
    public String sort;

    public int page;
}
