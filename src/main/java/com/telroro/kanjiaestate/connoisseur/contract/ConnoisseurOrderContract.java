/*
 * Drives order creation for a connoisseur in three model calls: confirmOrder loads order details
 * for an employee id, checkSchedule checks a date and time range, and createOrder submits the
 * order. Each result goes to its own view method: refreshUI, handleSchedule and handleOrder.
 * createOrder takes a scheduleId, so a schedule must be known before the order is sent.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCheckScheduleEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurConfirmOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 鉴赏详情-创建订单
 */

public interface ConnoisseurOrderContract {

    interface View extends IView{

        /**
         * Fed by confirmOrder, not createOrder: the parameter name says create, but the type is
         * the confirm entity.
         */
        void refreshUI(ConnoisseurConfirmOrderEntity createOrderEntityBean);

        void handleOrder(ConnoisseurCreateOrderEntity orderEntityBean);

        void handleSchedule(ConnoisseurCheckScheduleEntity scheduleEntity);

    }

    interface Model extends IModel{
        Observable<BaseResponse<ConnoisseurConfirmOrderEntity>> confirmOrder(String employeeId);

        /**
         * All six parameters are strings passed by position, so two swapped arguments still
         * compile and reach the request in the wrong fields.
         */
        Observable<BaseResponse<ConnoisseurCreateOrderEntity>> createOrder(String employeeId, String name, String downPayment, String district, String question, String scheduleId);

        /**
         * Like createOrder, it takes the employee id first.
         */
        Observable<BaseResponse<ConnoisseurCheckScheduleEntity>> checkSchedule(String employeeId, String scheduleDate, String scheduleBetween);
    }
}
