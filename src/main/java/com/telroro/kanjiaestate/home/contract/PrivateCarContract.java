/*
 * Pairs a private-car view with one model call, getPrivateCar, whose
 * BaseResponse<PrivateCarEntity> result feeds getPrivateCarSuccess. A failed request goes to
 * getPrivateCarFail with both a message and an int error code.
 */
package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @ClassName PrivateCarContract
 */
public interface PrivateCarContract {

    interface View extends IView{

        void getPrivateCarSuccess(PrivateCarEntity privateCarEntity);
        void getPrivateCarFail(String errMsg, int errCode);
    }
    interface Model extends IModel{
        Observable<BaseResponse<PrivateCarEntity>> getPrivateCar();
    }
}
