/*
 * Stores the View given at construction and exposes it, creates an IntelligenceListAdapter per
 * call, and exposes the IntelligenceListModel as the Contract.Model. All three bindings are under
 * FragmentScope.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.model.IntelligenceListModel;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 情报系列列表module
 */
@dagger.Module
public class IntelligenceListModule {
    private IntelligenceListContract.View mView;

    public IntelligenceListModule(IntelligenceListContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    IntelligenceListContract.View provideListeningPostView() {
        return mView;
    }

    @FragmentScope
    @Provides
    IntelligenceListAdapter provideIntelligenceListAdapter(){
        return new IntelligenceListAdapter();
    }

    @FragmentScope
    @Provides
    IntelligenceListContract.Model provideListeningPostModel(IntelligenceListModel model) {
        return model;
    }
}
