/*
 * Pairs the user-center view callbacks with model calls for collections, user info, grid config,
 * browse records and profile updates.
 */
package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyCenterContract {

    interface View extends IView{
        boolean isDisplay();

        void myCollectionSuccess(CollectionRes collectionRes);

        void myCollectionFail(String desc);

        void userInfoSuccess(LoginRes loginRes);

        void getGridConfigSuccess(UserCenterEntity userCenterEntity);

        void getGridConfigFail(String desc);

        void showTips();
    }

    /**
     * Every model method returns a raw Observable with no type argument, so subscribers get
     * untyped items and must cast them to CollectionRes, LoginRes or UserCenterEntity before
     * passing them to the typed view callbacks.
     */
    interface Model extends IModel{
        Observable myCollection();

        Observable userInfo();

        Observable getGridConfig();

        Observable addBrowse(List<String> projectIds);

        /**
         * The username, avatar URL and sex are all passed as strings.
         */
        Observable updateInformation(final String username, final String avatarUrl, final String sex);
    }
}
