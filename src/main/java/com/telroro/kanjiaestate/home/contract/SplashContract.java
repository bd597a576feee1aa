/*
 * Pairs the splash screen with a device-registration model call. The view exposes its Fragment and
 * an RxPermissions instance for permission requests, offers three navigation targets (main, ad and
 * guide pages), and shows a tip built from a title and a permission string.
 */
package com.telroro.kanjiaestate.home.contract;

import android.support.v4.app.Fragment;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * @ClassName SplashContract
 */
public interface SplashContract {

    interface View extends IView {

        Fragment getFragment();

        RxPermissions getRxPermissions();

        void skipMainPage();

        void skipADPage();

        void skipGuidePage();

        void showTips(String title, String permission);

    }

    interface Model extends IModel {

        Observable<BaseResponse<RegisterDeviceEntity>> registerDevice();
    }
}
