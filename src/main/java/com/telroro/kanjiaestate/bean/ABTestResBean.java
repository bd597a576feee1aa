/*
 * Holds popup copy: title, title resource id, content, button text and cancel message.
 */
package com.telroro.kanjiaestate.bean;

/**
 * 订阅、留电弹窗文案
 */
public class ABTestResBean {

    public String title;
    public int titleResId;
    public String contentResId;
    public String buttonText;
    public String cancelMsg;

}
