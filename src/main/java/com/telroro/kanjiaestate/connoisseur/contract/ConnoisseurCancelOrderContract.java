/*
 * Pairs a model that loads cancellation reasons and sends an undo request for an order with a view
 * that shows the reasons and the undo result.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCancelReasonEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 取消订单
 */

public interface ConnoisseurCancelOrderContract {

    interface View extends IView{

        /**
         * Receives plain strings, while showCancelReason yields a ConnoisseurCancelReasonEntity,
         * so the reasons must be taken out of that entity before this call.
         */
        void refreshUI(List<String> reasonList);

        void cancelSuccess(ConnoisseurUndoOrderEntity orderEntityBean);
    }

    interface Model extends IModel{

        Observable<BaseResponse<ConnoisseurCancelReasonEntity>> showCancelReason();

        Observable<BaseResponse<ConnoisseurUndoOrderEntity>> undoOrder(String orderId, String undoReason);
    }
}
