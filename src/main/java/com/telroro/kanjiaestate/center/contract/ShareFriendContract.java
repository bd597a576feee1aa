/*
 * The model's shareFriend call returns the same UserCenterEntity type that the personal centre
 * uses. On success, the view receives the unwrapped entity.
 */
package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShareFriendContract {

    interface View extends IView {
        void shareFriendSuccess(UserCenterEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserCenterEntity>> shareFriend();
    }
}
