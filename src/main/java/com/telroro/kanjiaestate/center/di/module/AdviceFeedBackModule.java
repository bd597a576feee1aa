/*
 * Binds the feedback screen's view and model: the constructor's view is returned as is, and
 * AdviceFeedBackModel is exposed as the contract's Model interface, both FragmentScope so the
 * component keeps one of each.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.AdviceFeedBackModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 用户反馈
 */
@dagger.Module
public class AdviceFeedBackModule {
    private AdviceFeedBackContract.View mView;
    /**
     * Passing null here is not caught until the view binding is requested, when its factory's
     * checkNotNull throws.
     */
    public AdviceFeedBackModule(AdviceFeedBackContract.View view){
        this.mView = view;
    }

    @FragmentScope
    @Provides
    AdviceFeedBackContract.View provideAdviceFeedBackView(){
        return this.mView;
    }

    @FragmentScope
    @Provides
    AdviceFeedBackContract.Model provideAdviceFeedBackModel(AdviceFeedBackModel model){
        return model;
    }
}
