/*
 * Callback run when login finishes, handing over an integer result code.
 */
package com.telroro.kanjiaestate.listener;

/**
 * 登录完成回调
 */
public interface OnLoginListener {
    void onLoginComplete(int result);
}
