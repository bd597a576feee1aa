package com.telroro.kanjiaestate.house.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * Description: HouseMeasureContract
 * 量房  契约类
 * <p>
 * ================================================
 */
public interface HouseMeasureContract {

    /**
     * View for the house measure page, covering page data, recommendations, likes and failure.
     */
    interface View extends IView {
        void getPageDataSuccess(HouseMeasureEntity data);

        void getRecommendSuccessData(HouseMeasureRecommendEntity data);

        void getClickLikeSuccess(HouseMeasureClickLikeEntity data, int position);

        /**
         * Both results carry recommendItem, 1 for a recommendation row and 2 for the bottom bar,
         * and the row position, so the view can update or restore that item.
         */
        void getRecommendItemLikeSuccess(int recommendItem ,int position);

        void getRecommendItemLikeFail(int recommendItem ,int position);

        void showUIFail();

        void showNoMoreView(int type);

        Context getContextInstance();
    }

    interface Model extends IModel {
        /**
         * All ids are Strings, while the recommend page and the like type and state are ints.
         */
        Observable<BaseResponse<HouseMeasureEntity>> getPageData(String projectId, String employeeId);

        Observable<BaseResponse<HouseMeasureRecommendEntity>> getRecommendData(int page, String projectId, String districtId);

        Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String projectId, int type, int like);

        Observable<BaseResponse<HouseMeasureClickLikeEntity>> userLike(String commentId, String action);
    }
}
