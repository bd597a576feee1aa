/*
 * Defines the MVP contract for the seek-house tab. The Model fetches requirement options and
 * offers login and verification-code requests as Observables of BaseResponse, and the View
 * refreshes from a RequireOptionsEntity.Filter or reacts to a login.
 */
package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ================================================
 * Description: SeekHouseContract
 * 找房Tab 可望界面 契约类
 * <p>
 * ================================================
 */
public interface SeekHouseContract {

    interface View extends IView {
        /**
         * Receives the Filter nested in RequireOptionsEntity rather than the whole entity.
         */
        void refreshUI(RequireOptionsEntity.Filter filter);

        void loginSuccess();
    }

    interface Model extends IModel {
        /**
         * Takes no arguments and yields a response wrapping RequireOptionsEntity.
         */
        Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions();

        /**
         * Login sends an int type, phone, password and captcha strings, and a HashMap of further
         * values.
         */
        Observable<BaseResponse<LoginEntity>> login(int type, String phone, String password, String captcha, HashMap<String, Object> map);

        Observable<BaseResponse> getVerificationCode(String phone);
    }
}
