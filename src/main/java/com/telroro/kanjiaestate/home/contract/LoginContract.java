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
         * Both login outcomes carry an int type, the same kind of value Model.login takes as its
         * first argument.
         */
        void loginSuccess(LoginEntity loginEntity, int type);
        void saveLoginData(LoginEntity loginEntity, String telNumStr);
        void loginFail(String errMsg, int type);
    }

    interface Model extends IModel{

        /**
         * Every login call takes the phone number, check code, invitation code and secretMap
         * together.
         */
        Observable<BaseResponse<LoginEntity>> login(final int type, final String telNum,
                                                    final String checkCode, final String invitationCode,
                                                    HashMap<String, Object> secretMap);
        Observable<BaseResponse> sendCode(final String telNum);
    }
}
