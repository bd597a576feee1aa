package com.telroro.kanjiaestate.center.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * description: 我的关注楼盘
 */
public interface CollectionContract {

    interface View extends IView {
        /**
         * Receives the loaded entity. refreshUI takes no arguments, so it redraws from state the
         * view already holds.
         */
        void getCollectionData(CollectionDataEntity content);

        Context getContextInstance();

        void refreshUI();
    }

    interface Model extends IModel {
        Observable<BaseResponse<CollectionDataEntity>> collectionData();

        /**
         * Project and house type ids go in as two separate lists plus an int type. The result is a
         * CollectionDeleteDataEntity, not a refreshed list.
         */
        Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(List<String> projectIds, List<String> houseTypeIds,int type);
    }
}
