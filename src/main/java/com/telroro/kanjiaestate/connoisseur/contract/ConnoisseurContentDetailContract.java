package com.telroro.kanjiaestate.connoisseur.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 鉴赏列表详情
 */

public interface ConnoisseurContentDetailContract {

    interface View extends IView{
        /**
         * Lets the presenter reach a Context without holding the view type.
         */
        Context getContextInstance();

        /**
         * true shows the loading dialog and false hides it.
         */
        void showLoadingDialog(boolean isShow);

        void refreshUI(ConnoisseurContentDetailEntity detailEntityBean);

        /**
         * The employee id travels apart from the entity, so the view gets both.
         */
        void handleOrder(String employeeId, ConnoisseurFinishOrderEntity orderEntity);
    }

    interface Model extends IModel{

        Observable<BaseResponse<ConnoisseurContentDetailEntity>> getConnoisseurContentDetail(String contentId);

        /**
         * Takes no argument, unlike getConnoisseurContentDetail, which needs the content id.
         */
        Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder();
    }
}
