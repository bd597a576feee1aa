/*
 * Dagger module for the buy-house demand screen. It binds the view passed to its constructor and
 * the BuyHouseDemandModel that Dagger builds and hands to provideBuyHouseDemandModel. Both
 * bindings are fragment-scoped.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 描述：购房需求
 */
@dagger.Module
public class BuyHouseDemandModule {

    private BuyHouseDemandContract.View mView;

    public BuyHouseDemandModule(BuyHouseDemandContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    BuyHouseDemandContract.View provideBuyHouseDemandView() {
        return mView;
    }

    @FragmentScope
    @Provides
    BuyHouseDemandContract.Model provideBuyHouseDemandModel(BuyHouseDemandModel model) {
        return model;
    }

}
