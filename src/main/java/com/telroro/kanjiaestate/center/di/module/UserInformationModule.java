/*
 * Binds the user information screen for a @FragmentScope component. The constructor's view and the
 * injected UserInformationModel are returned unchanged as the contract's View and Model, and an
 * RxPermissions is built from that view.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.UserInformationModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

/** 
 * 用户信息
 */


@dagger.Module
public class UserInformationModule {
    private UserInformationContract.View mView;

    public UserInformationModule(UserInformationContract.View view) {
        this.mView = view;
    }

    @Provides
    @FragmentScope
    UserInformationContract.View provideUserInformationView(){
        return this.mView;
    }

    @Provides
    @FragmentScope
    RxPermissions provideUserInformationRxpermission(UserInformationContract.View view){
        // Relies on the view's getCenterActivity, so the view must be able to supply its activity
        // whenever this binding is requested.
        return new RxPermissions(view.getCenterActivity());
    }

    @Provides
    @FragmentScope
    UserInformationContract.Model provideUserInformationModel(UserInformationModel model){
        return model;
    }
}
