/*
 * Pairs the home screen's view callbacks with the model calls that fetch its data, built on the
 * MVP base types IView and IModel. Each model call returns an RxJava Observable of BaseResponse,
 * so nothing is requested until the presenter subscribes and then hands the unwrapped entity to
 * the matching view callback. The app-list upload and report calls return a BaseResponse with no
 * type argument, so they carry no typed payload.
 */
package com.telroro.kanjiaestate.home.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @ClassName HomeNewContract
 */
public interface HomeNewContract {

    /**
     * The view supplies both a plain Context and a FragmentActivity, so callers can take whichever
     * one they need.
     */
    interface View extends IView {

        Context getContextInstance();
        FragmentActivity getActivityContext();
        void getHomeConfigSuccess(HomeNewFragmentConfigEntity homeConfigEntity);
        void getThemeConfigSuccess(ThemeConfigEntity themeConfigEntity);
        void getSplashADSuccess(HomeNewFragmentSplashADEntity splashADEntity);
        /**
         * Takes the page entity and the list entity in one call, matching the payload types of
         * getHomeNewPageData and getHomePageListData, so the caller has to hold both results
         * before calling it.
         */
        void getHomePageDataSuccess(HomeNewFragmentEntity entity, HomeNewFragmentListDataEntity listDataEntity);
        /**
         * The one failure callback takes no arguments, so no error message or code reaches the
         * view.
         */
        void getHomeNewPageDataFail();
        void getBrowHistoryData(HomeNewFragmentBrowingHistoyEntity data);
        /**
         * Reports only the like value that was sent, not the like entity the model returns.
         */
        void getRecommendItemLikeSuccess(int like);
    }

    interface Model extends IModel {

        Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig();
        /**
         * The page number goes with a messageTime string, whereas the list request below pairs the
         * page with a map of extra parameters.
         */
        Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewPageData(int page, String messageTime);
        Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(int page, HashMap<String, Object> paramMap);
        Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(String catName);
        /**
         * Takes a version string plus an integer width and height.
         */
        Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashAD(String version, int width, int height);
        Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> uploadAppData();
        Observable<BaseResponse> getHomeUploadAppList(String data);
        Observable<BaseResponse> getHomeReportData(HomeNewFragmentReportRequest reportRequest);
        Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData();
        /**
         * Sends a project id, an int type and the like value.
         */
        Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String projectId, int type, int like);

    }
}
