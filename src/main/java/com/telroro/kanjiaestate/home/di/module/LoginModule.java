/*
 * Provides the login screen's View, fixed at construction, and binds LoginContract.Model to
 * LoginModel, both once per fragment-scoped component.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.model.LoginModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContract.View mView;

    public LoginModule(LoginContract.View mView){
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    LoginContract.View provideLoginView(){
        return this.mView;
    }

    /**
     * Dagger must be able to construct LoginModel, as this provider only returns it.
     */
    @FragmentScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model){
        return model;
    }
}
