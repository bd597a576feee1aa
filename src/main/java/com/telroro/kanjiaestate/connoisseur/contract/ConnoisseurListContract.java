/*
 * Pairs a model that loads the connoisseur list and checks whether an order is finished with a
 * view that shows the list, shows or hides a loading dialog, and handles the order check for a
 * chosen employee.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 鉴赏列表
 */

public interface ConnoisseurListContract {
    interface View extends IView{

        /**
         * Gives callers outside the view an Android Context without their holding the view's own
         * class.
         */
        Context getContextInstance();

        /**
         * The same method serves both states, so each true passed to it must later be matched by a
         * false.
         */
        void showLoadingDialog(boolean isShow);

        void refreshSuccess(ConnoisseurListEntity connoisseurListEntityBean);

        /**
         * Takes the employee id along with the result of isFinishOrder.
         */
        void handleOrder(String employeeId, ConnoisseurFinishOrderEntity orderEntity);
    }

    interface Model extends IModel{

        /**
         * Takes no arguments, so every call loads the same request with nothing chosen by the
         * caller.
         */
        Observable<BaseResponse<ConnoisseurListEntity>> connoisseurList();

        Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder();

    }
}
