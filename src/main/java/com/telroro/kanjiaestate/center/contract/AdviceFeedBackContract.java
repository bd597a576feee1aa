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
         * The title is sent under the description key and the content under the content key.
         */
        Observable<BaseResponse<AdviceFeedBackEntity>> commitData(String title, String content);
    }
}
