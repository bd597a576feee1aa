package com.telroro.kanjiaestate.bean;

/**
 * Texts of the subscribe dialogs: titleResId is a string resource, the others plain text.
 */
public class ABTestResBean {
    public int titleResId;
    public String title;
    public String contentResId;
    public String buttonText;
    public String cancelMsg;
}
