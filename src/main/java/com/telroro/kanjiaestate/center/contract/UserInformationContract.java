/*
 * Connects user information editing to its data. The view supplies RxPermissions, starts
 * activities for results, shows the photo, sex and bound union id, and reports failed WeChat
 * binds. The model uploads photos and binds WeChat, and both calls return typed entities wrapped
 * in BaseResponse.
 */
package com.telroro.kanjiaestate.center.contract;

import android.content.Intent;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface UserInformationContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        /**
         * Starts an Intent for a result under the given request code, so the reply can be matched
         * back to this request.
         */
        void readGoActivityForResult(Intent intent, int requestCode);

        void setUserPhoto(String photoSrc);

        void setUserSex(String userSex);

        void refreshUI(String unionId);

        void bindWeChatFail(String message);

        CenterActivity getCenterActivity();
    }

    interface Model extends IModel {
        /**
         * The photo upload takes a map of OkHttp RequestBody parts keyed by name.
         */
        Observable<BaseResponse<UserInformationEntity>> uploadPhoto(Map<String, RequestBody> images);

        /**
         * The WeChat bind takes a loosely typed map of parameters, so the caller builds its keys
         * and values.
         */
        Observable<BaseResponse<UserInformationBindWechatEntity>> bindWeChat(Map<String, Object> params);
    }
}
