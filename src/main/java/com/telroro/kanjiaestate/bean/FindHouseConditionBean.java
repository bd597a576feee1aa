package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * 帮我找房条件
 */
public class FindHouseConditionBean extends BaseReqBean {

}
