/*
 * Defines the MVP contract for the intelligence list page. The Model fetches one page of
 * IntelligenceListEntity by int page number as an Observable of BaseResponse, and the View only
 * takes a header image URL.
 */
package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * Description: IntelligenceListContract
 * 智能看房列表页 契约类
 * <p>
 * ================================================
 */

public interface IntelligenceListContract {

    /**
     * The view only refreshes its header image.
     */
    interface View extends IView {
        void refreshHeadView(String url);
    }

    interface Model extends IModel {
        /**
         * Each call requests a single page, chosen by the int page argument.
         */
        Observable<BaseResponse<IntelligenceListEntity>> getIntelligenceList(int page);
    }
}
