/*
 * Lets a host forward its window focus changes to a page.
 */
package com.telroro.kanjiaestate.adapter.home;

/**
 * 需要感知所在 Activity 窗口焦点变化的页签
 */
public interface IOnFocusListenable {
    void onWindowFocusChanged(boolean hasFocus);
}
