/*
 * Dagger module that provides three things in fragment scope. They are the SplashContract.View
 * given to its constructor, an RxPermissions built from that view's fragment, and an injected
 * SplashModel bound as the contract's Model.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.model.SplashModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashContract.View mView;

    public SplashModule(SplashContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    SplashContract.View provideSplashView() {
        return mView;
    }

    @FragmentScope
    @Provides
    RxPermissions provideRxPermissions(SplashContract.View view) {
        return new RxPermissions(view.getFragment());
    }

    @FragmentScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel splashModel) {
        return splashModel;
    }

}
