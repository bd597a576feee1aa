package com.telroro.kanjiaestate.house.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * Description: 预约看房 - 楼盘户型详情页
 * <p>
 * ================================================
 */
public interface HouseTypeDetailContract {
    /**
     * View for the house type detail page; collectionSuccess reports the status that was sent, 1
     * for an add and 2 for a removal.
     */
    interface View extends IView{

        Context getContextInstance();

        void houseTypeDetailSuccess(HouseTypeDetailEntity data);

        void collectionSuccess(int status);
    }

    interface Model extends IModel{
        Observable<BaseResponse<HouseTypeDetailEntity>> getHouseTypeDetail(String houseId, String houseType);

        /**
         * Accepts an array so several house types can be sent in one request.
         */
        Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> favoriteDiscount(String[] ids, int status);

    }
}
