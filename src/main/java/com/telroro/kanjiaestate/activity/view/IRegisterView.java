/*
 * Three result pairs: registration returns a LoginRes as login does, sending a code returns
 * nothing, and the hasRegist check returns IfRegistRes.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the register requests.
 */
public interface IRegisterView extends IBaseView {
    void registerSuccess(LoginRes bean);
    void registerFail(String msg);
    void sendCodeSuccess();
    void sendCodeFail(String msg);
    void hasRegistSuccess(IfRegistRes bean);
    void hasRegistFail(String msg);
}
