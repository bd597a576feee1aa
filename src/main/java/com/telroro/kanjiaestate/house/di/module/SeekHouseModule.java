/*
 * Keeps the View passed to its constructor and exposes it, and exposes the SeekHouseModel as the
 * Contract.Model, both in FragmentScope.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.SeekHouseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * desc: 找房 module
 */
@dagger.Module
public class SeekHouseModule {
    private SeekHouseContract.View mView;

    public SeekHouseModule(SeekHouseContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    SeekHouseContract.View provideSeekHouseView() {
        return mView;
    }

    @FragmentScope
    @Provides
    SeekHouseContract.Model provideSeekHouseModel(SeekHouseModel model) {
        return model;
    }
}
