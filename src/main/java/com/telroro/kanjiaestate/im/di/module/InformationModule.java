/*
 * Dagger module for the latest-news list. It returns the view passed to its constructor, creates
 * an InformationAdapter through its no-argument constructor, and binds the InformationModel that
 * Dagger builds as the contract model. All three bindings are fragment-scoped.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.InformationContract;
import com.telroro.kanjiaestate.im.model.InformationModel;
import com.telroro.kanjiaestate.im.view.adapter.InformationAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 描述:聊天消息-最新资讯列表
 */
@dagger.Module
public class InformationModule {
    private InformationContract.View mView;

    public InformationModule(InformationContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    InformationContract.View provideInformationView() {
        return mView;
    }

    @FragmentScope
    @Provides
    InformationAdapter provideInformationAdapter() {
        return new InformationAdapter();
    }

    @FragmentScope
    @Provides
    InformationContract.Model provideInformationModel(InformationModel model) {
        return model;
    }
}
