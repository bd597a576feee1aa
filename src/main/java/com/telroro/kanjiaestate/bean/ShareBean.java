package com.telroro.kanjiaestate.bean;

public class ShareBean {
    public String houseName;
    public String housePhotoPic;
    public String houseSell;
    public String houseUrl;
    public String wechatUrl;
}
