/*
 * Dagger module for the house search result screen. It keeps the View passed in and serves it,
 * builds a new HouseAdapter on each call, and exposes the SeekHouseResultModel as the
 * Contract.Model, all marked FragmentScope.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.model.SeekHouseResultModel;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class SeekHouseResultModule {
    private SeekHouseResultContract.View mView;

    public SeekHouseResultModule(SeekHouseResultContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    SeekHouseResultContract.View provideSeekHouseResultView() {
        return mView;
    }

    @FragmentScope
    @Provides
    HouseAdapter provideSeekHouseResultAdapter(){
        return new HouseAdapter();
    }

    @FragmentScope
    @Provides
    SeekHouseResultContract.Model provideSeekHouseResultModel(SeekHouseResultModel model) {
        return model;
    }
}
