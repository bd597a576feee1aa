/*
 * The model fetches user centre data as a UserCenterEntity inside BaseResponse. The view redraws
 * from a single login flag.
 */
package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PersonalCenterContract {
    interface View extends IView {
        /**
         * The view gets only a boolean, not the fetched entity.
         */
        void refreshUI(boolean isLogin);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserCenterEntity>> getUserCenter();
    }
}
