/*
 * Carries one building's detail: building info and a top consultant typed from EastateRes, plus
 * the building's house types from HouseTypeResponse.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 楼栋
 */

public class BuildDetailRes extends BaseResBean {

    public EastateRes.BuildInfo building;// 楼栋信息
    public List<HouseTypeResponse.ListInfo> house_type;// 户型
    public EastateRes.BestEmployeeInfo bench_employee_info;// 优秀置业顾问
}
