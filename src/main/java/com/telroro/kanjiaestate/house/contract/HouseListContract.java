package com.telroro.kanjiaestate.house.contract;

import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * Description: HouseListContract
 * 楼盘列表 契约类
 * <p>
 * ================================================
 */
public interface HouseListContract {

    interface View extends IView {

        FragmentManager getFragmentManagerContext();

        void showNoNetTips();

        void hideNoNetTips();

        /**
         * Ends a load-more pass; hasMore tells whether a further page is expected.
         */
        void finishLoadMore(boolean hasMore);

        void obtainFilterCondition(HouseConditonEntity data);

        /**
         * Carries the seek-entrance image and the count text alongside the number of houses found.
         */
        void obtainHouseListSuccess(String seekPic, String words, int count);
    }

    interface Model extends IModel {

        Observable<BaseResponse<HouseConditonEntity>> getHouseCondition();

        /**
         * One page per call, chosen by pageIndex and narrowed by filter and keyword.
         */
        Observable<BaseResponse<HouseListEntity>> getHouseList(int pageIndex, HouseListRequest.Filter filter, String keyword);
    }
}
