/*
 * Outcomes of the password reset and of sending a code: reset success carries a CommonBean, code
 * success carries nothing.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the forget pass word requests.
 */
public interface IForgetPassWordView extends IBaseView {
    void forgetPassWordSuccess(CommonBean bean);
    void forgetPassWordFail(String msg);
    void sendCodeSuccess();
    void sendCodeFail(String msg);
}
