/*
 * Pairs a model that loads an order, starts its payment and asks for its payment status, each by
 * order id, with a view that shows the order, starts payment with the returned data and shows the
 * final status.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 订单支付
 */

public interface ConnoisseurPayOrderContract {

    interface View extends IView{

        void pay(ConnoisseurPayOrderEntity payOrderEntityBean);

        /**
         * Receives the nested Order, not the whole ConnoisseurShowOrderEntity that showOrder
         * yields, so the caller unwraps it first.
         */
        void refreshUI(ConnoisseurShowOrderEntity.Order order);

        void completePayment(ConnoisseurPayStatusEntity statusEntityBean);
    }

    interface Model extends IModel{

        Observable<BaseResponse<ConnoisseurShowOrderEntity>> showOrder(String orderId);

        /**
         * The payment type is a plain string, so the type system enforces no set of accepted
         * values here.
         */
        Observable<BaseResponse<ConnoisseurPayOrderEntity>> payOrder(String orderId, String payType);

        Observable<BaseResponse<ConnoisseurPayStatusEntity>> payStatus(String orderId);
    }
}
