package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FreeDisturbContract {

    interface View extends IView {
        void getFreeDisturbData(FreeDisturbContentEntity content);

        void setHintUI(String hint);

        void refreshUI(String status);

        /**
         * Shares its name with Model.doDisturb, but here it receives the resulting do-not-disturb
         * status rather than making the request.
         */
        void doDisturb(String status);
    }

    interface Model extends IModel {
        Observable<BaseResponse<FreeDisturbContentEntity>> showDisturb();

        /**
         * tags and remark are plain Strings, so any structure in them is built by the caller.
         */
        Observable<BaseResponse<FreeDisturbContentSubmitEntity>> doDisturb(String status, String tags, String currentStatus, String remark);

        Observable<BaseResponse<FreeDisturbHintEntity>> getFreeDisturbHint();
    }
}
