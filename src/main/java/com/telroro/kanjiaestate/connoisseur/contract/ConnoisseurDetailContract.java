/*
 * Pairs a model that loads a connoisseur's detail by employee id and checks whether an order is
 * finished with a view that shows each result.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 鉴赏详情
 */

public interface ConnoisseurDetailContract {

    interface View extends IView{

        /**
         * Called with the detail fetched through getConnoisseurDetail for an employee id.
         */
        void refreshUI(ConnoisseurDetailEntity connoisseurDetailEntity);

        /**
         * Unlike the list and content-detail contracts, this takes only the entity and no employee
         * id, so the view must already know which employee it shows.
         */
        void handleOrder(ConnoisseurFinishOrderEntity orderEntity);
    }

    interface Model extends IModel{

        Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(String employeeId);

        Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder();
    }
}
