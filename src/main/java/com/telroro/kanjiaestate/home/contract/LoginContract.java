package com.telroro.kanjiaestate.home.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @ClassName LoginContract
 */
public interface LoginContract {

    interface View extends IView{
        Context getContextInstanc();
        /**
         * Success carries the login type, the same value Model.login takes as its first
         * argument; failure carries the response code.
         */
        void loginSuccess(LoginEntity loginEntity, int type);
        void saveLoginData(LoginEntity loginEntity, String telNumStr);
        void loginFail(String errMsg, int statusCode);
    }

    interface Model extends IModel{

        /**
         * Every login call takes the phone number, password, captcha and WeChat user info
         * together.
         */
        Observable<BaseResponse<LoginEntity>> login(final int type, final String mobile,
                                                    final String password, final String captcha,
                                                    HashMap<String, Object> wechatInfo);
        Observable<BaseResponse> sendCode(final String telNum);
    }
}
