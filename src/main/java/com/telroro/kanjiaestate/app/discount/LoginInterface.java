/*
 * Login result callback: a LoginRes on success, a message on failure.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.bean.response.LoginRes;

public interface LoginInterface {
    void loginSuccess(LoginRes loginRes);
    void loginFail(String msg);
}
