package com.telroro.kanjiaestate.bean;

/**
 * 订阅的情报员
 */
public class SubManInfo {

}
