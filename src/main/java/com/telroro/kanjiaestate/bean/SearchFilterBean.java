package com.telroro.kanjiaestate.bean;

/**
 * 找房筛选条件(事件传递)
 */
public class SearchFilterBean {

}
