/*
 * Binds the feedback view given to the constructor and exposes FeedBackModel as the contract's
 * Model interface, each FragmentScope so the component keeps one instance per fragment.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.FeedBackContract;
import com.telroro.kanjiaestate.center.model.FeedBackModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 反馈
 */
@dagger.Module
public class FeedBackModule {
    private FeedBackContract.View mView;
    /**
     * A null view is only caught when the view binding is requested, where its factory's
     * checkNotNull throws.
     */
    public FeedBackModule(FeedBackContract.View view){
        this.mView = view;
    }

    @FragmentScope
    @Provides
    FeedBackContract.View provideFeedBackView(){
        return this.mView;
    }

    @FragmentScope
    @Provides
    FeedBackContract.Model provideFeedBackModel(FeedBackModel model){
        return model;
    }
}
