package com.telroro.kanjiaestate.presenter.IPresenter;

import android.content.Context;

import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.HashMap;

public interface ILoginPresenter extends IBasePresenter {

    void getCapture(String phone);

    /**
     * login carries both password and captcha, along with the login type, a Context and extra
     * request params.
     */
    void login(Context context,int loginType,String phone,String password,String captcha,HashMap<String, Object> params);

    void save(LoginRes loginRes, String phone);

    void toMain(Context context);
}
