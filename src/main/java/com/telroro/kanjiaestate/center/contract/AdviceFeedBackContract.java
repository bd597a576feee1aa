package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AdviceFeedBackContract {
    interface View extends IView {
        void getCommitData();
    }

    interface Model extends IModel {
        /**
         * photoUrls is one String, so several photos have to be combined into it before the call.
         */
        Observable<BaseResponse<AdviceFeedBackEntity>> commitData(String content, String photoUrls);
    }
}
