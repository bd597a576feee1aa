/*
 * Login and send-code outcomes: login success carries the LoginRes, code success carries nothing.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the login requests.
 */
public interface ILoginView extends IBaseView {
    void loginSuccess(LoginRes loginRes);
    void loginFail(String message);
    /**
     * Same signature as in IRegisterView and IForgetPassWordView, so one implementing class shares
     * it.
     */
    void sendCodeSuccess();
    void sendCodeFail(String message);
}
