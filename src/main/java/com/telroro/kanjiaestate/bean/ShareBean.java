/*
 * Carries a house's name, photo, sell text, page URL and wechat URL for sharing.
 */
package com.telroro.kanjiaestate.bean;

/**
 * 楼盘分享内容
 */
public class ShareBean {

    public String houseName;
    public String housePhotoPic;
    public String houseSell;
    public String houseUrl;
    public String wechatUrl;

}
