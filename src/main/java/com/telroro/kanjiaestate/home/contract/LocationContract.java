/*
 * Pairs a location view callback with one model call. location() emits LocationEntity directly
 * instead of wrapping it in BaseResponse, unlike most contracts in this package.
 */
package com.telroro.kanjiaestate.home.contract;

import android.content.Context;

import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @ClassName LocationContract
 */
public interface LocationContract {

    interface View extends IView{
        Context getContextInstance();
        void locationSuccess(LocationEntity locationEntity);
    }
    interface Model extends IModel{
        Observable<LocationEntity> location();
    }
}
