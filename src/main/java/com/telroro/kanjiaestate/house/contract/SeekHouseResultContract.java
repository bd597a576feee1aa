/*
 * Defines the MVP contract for the requirement search result page. The Model runs a paged search
 * as an Observable of BaseResponse wrapping SeekHouseResultEntity, and the View shows only a tips
 * string in its header.
 */
package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * Description: SeekHouseResultContract
 * 要望 - 搜索结果页 契约类
 * <p>
 * ================================================
 */

public interface SeekHouseResultContract {

    interface View extends IView {
        /**
         * The view only updates its header tips.
         */
        void updateHeaderView(String tips);
    }

    interface Model extends IModel {
        /**
         * Each call fetches one page, selected by pageIndex and narrowed by a
         * SeekHouseRequest.Filter.
         */
        Observable<BaseResponse<SeekHouseResultEntity>> search(int pageIndex, SeekHouseRequest.Filter filter);
    }
}
