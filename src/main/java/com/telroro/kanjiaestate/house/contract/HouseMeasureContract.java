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

        void getClickLikeSuccess(HouseMeasureClickLikeEntity data, int type);

        /**
         * Both results carry position and like, so the view can update or restore that recommended
         * item.
         */
        void getRecommendItemLikeSuccess(int position ,int like);

        void getRecommendItemLikeFail(int position ,int like);

        void showUIFail();

        void showNoMoreView(int type);

        Context getContextInstance();
    }

    interface Model extends IModel {
        /**
         * Id types differ across calls: areaId and cityId are Strings here and in userLike but
         * ints in the recommend calls.
         */
        Observable<BaseResponse<HouseMeasureEntity>> getPageData(String areaId, String houseId);

        Observable<BaseResponse<HouseMeasureRecommendEntity>> getRecommendData(int areaId, String houseId, String pageNum);

        Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String houseId, int cityId, int like);

        Observable<BaseResponse<HouseMeasureClickLikeEntity>> userLike(String cityId, String houseId);
    }
}
