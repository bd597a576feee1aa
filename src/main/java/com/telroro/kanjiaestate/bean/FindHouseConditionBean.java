package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class FindHouseConditionBean extends BaseReqBean {
}
