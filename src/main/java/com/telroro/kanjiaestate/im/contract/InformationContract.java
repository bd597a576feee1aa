/*
 * Declares the view and model roles for the latest-news list. The model returns an observable of
 * the news data, and the view shows that data, a network-error state or an empty state.
 */
package com.telroro.kanjiaestate.im.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：最新资讯列表
 */
public interface InformationContract {
    interface View extends IView {
        void getInformationSuccess(InformationEntity data);
        void showNetErrorView();
        void showNoDataView();
    }

    interface Model extends IModel {
        Observable<BaseResponse<InformationEntity>> getInformationList();
    }
}
