/*
 * Binds the do-not-disturb screen: the constructor's view is returned as the View binding, and
 * FreeDisturbModel is exposed as the contract's Model interface, both FragmentScope so the
 * component keeps one instance of each.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.model.FreeDisturbModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 消息免打扰
 */
@dagger.Module
public class FreeDisturbModule {
    private FreeDisturbContract.View mView;
    /**
     * Store the view as given, since nothing here checks for null and a null view surfaces only
     * where the binding is consumed.
     */
    public FreeDisturbModule(FreeDisturbContract.View view){
        this.mView = view;
    }

    @FragmentScope
    @Provides
    FreeDisturbContract.View provideFreeDisturbView(){
        return this.mView;
    }

    @FragmentScope
    @Provides
    FreeDisturbContract.Model provideFreeDisturbModel(FreeDisturbModel model){
        return model;
    }
}
