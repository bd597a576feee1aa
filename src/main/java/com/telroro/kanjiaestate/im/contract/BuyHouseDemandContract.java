/*
 * Declares the view and model roles for the buy-house demand screen. The model returns observables
 * for the filter options and for a house list that matches a submitted filter request. The view
 * gets the filter data, the house list or a filter-loading error.
 */
package com.telroro.kanjiaestate.im.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述:购房信息
 */
public interface BuyHouseDemandContract {
    interface View extends IView {
        void refreshBuyHouseFilter(BuyHouseFilyerEntity data);
        void refreshHouseData(HouseListEntity data);
        void refreshBuyHouseFilterError();
    }

    interface Model extends IModel {
        Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter();
        Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(BuyHouseDemandRequest.FilterRequest request);
    }
}
