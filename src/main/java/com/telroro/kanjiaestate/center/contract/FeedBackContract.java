package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedBackContract {
    interface View extends IView {
        void feedBackSuccess();
    }

    interface Model extends IModel {
        /**
         * Returns a raw BaseResponse, so no typed payload comes back. objId, type and source are
         * ints.
         */
        Observable<BaseResponse> feedBack(String mobile, String content, int objId, int type, int source, String feedbackType);
    }
}
