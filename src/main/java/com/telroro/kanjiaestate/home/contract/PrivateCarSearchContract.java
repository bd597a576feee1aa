/*
 * Pairs a private-car search view with two model calls: suggestBuilding looks up buildings by
 * name, and getWantSee fetches a list. Each call has its own success and failure callback, and
 * every failure carries both a message and an int code.
 */
package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @ClassName PrivateCarSearchContract
 */
public interface PrivateCarSearchContract {

    interface View extends IView{

        void searchBuildingSuccess(PrivateCarSearchEntity privateCarSearchEntity);
        void searchBuildingFail(String errMsg,int errCode);
        void getWantSeeSuccess(List<PrivateCarWantSeeEntity> wantSeeEntitys);
        void getWantSeeFail(String errMsg,int errCode);
    }
    interface Model extends IModel{
        Observable<BaseResponse<PrivateCarSearchEntity>> suggestBuilding(String buildingName);

        /**
         * The payload is a List inside BaseResponse, so it has to be unwrapped to the list before
         * it reaches getWantSeeSuccess.
         */
        Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> getWantSee();
    }

}
