/*
 * Pairs an equity view with one model call. getMyEquityData emits a BaseResponse wrapping
 * MyEquityEntity, which is unwrapped for equitySuccess. The view also supplies a Context and has
 * no failure callback.
 */
package com.telroro.kanjiaestate.home.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @ClassName MyEquityContract
 */
public interface MyEquityContract {

    interface View extends IView{

        void equitySuccess(MyEquityEntity myEquityEntity);

        Context getContextInstance();
    }
    interface Model extends IModel{
        Observable<BaseResponse<MyEquityEntity>> getMyEquityData();
    }
}
