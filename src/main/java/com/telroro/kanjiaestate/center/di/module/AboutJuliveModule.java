/*
 * Binds the about page's view and model: the view given to the constructor is handed back as is,
 * and AboutJuliveModel is exposed as the contract's Model interface, each kept once per component.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.telroro.kanjiaestate.center.model.AboutJuliveModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 关于我们
 */
@dagger.Module
public class AboutJuliveModule {
    private AboutJuliveContract.View mView;
    /**
     * The view must be non-null, because the view factory's checkNotNull throws when the binding
     * is first requested.
     */
    public AboutJuliveModule(AboutJuliveContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    AboutJuliveContract.View provideAboutJuliveView(){
        return this.mView;
    }

    @FragmentScope
    @Provides
    AboutJuliveContract.Model provideAboutJuliveModel(AboutJuliveModel model){
        return model;
    }
}
