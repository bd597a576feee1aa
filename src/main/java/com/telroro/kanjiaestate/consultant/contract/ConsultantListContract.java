/*
 * Defines the MVP contract for the consultant list: Model loads one page of counselor data by page
 * and type, and the filter options with no arguments, both as BaseResponse Observables. View takes
 * page data through a success or failure callback and filter data through a success callback only.
 */
package com.telroro.kanjiaestate.consultant.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 顾问列表模块
 */
public interface ConsultantListContract {

    interface View extends IView {

        /**
         * ConsultantListModule calls this to build its LinearLayoutManager.
         */
        Context getContext();

        void getPageDataSuccess(CounselorDataEntity data);

        void getPageDataFail();

        void getPageFilterDataSuccess(CounselorDataFilterEntity data);

    }

    interface Model extends IModel {

        Observable<BaseResponse<CounselorDataEntity>> getpageList(int page, int type);

        Observable<BaseResponse<CounselorDataFilterEntity>> getPageFilterData();

    }
}
