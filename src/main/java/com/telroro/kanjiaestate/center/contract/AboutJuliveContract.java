/*
 * Pairs a view and a model for the upgrade check. The model emits an UpgradeEntity wrapped in
 * BaseResponse. The view receives failures as an error message and supplies a Context.
 */
package com.telroro.kanjiaestate.center.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.UpgradeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AboutJuliveContract {
    interface View extends IView {
        void refreshUpgradeFail(String errMsg);

        /**
         * Gives callers an Android Context taken from the view.
         */
        Context getContextInstance();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UpgradeEntity>> getUpgrade();
    }
}
