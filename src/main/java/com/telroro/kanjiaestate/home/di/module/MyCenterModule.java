/*
 * Supplies the View held from construction and binds MyCenterContract.Model to MyCenterModel, each
 * kept once per fragment-scoped component.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.home.model.MyCenterModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MyCenterModule {
    private MyCenterContract.View mView;

    public MyCenterModule(MyCenterContract.View mView){
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    MyCenterContract.View provideMyCenterView(){
        return this.mView;
    }

    /**
     * MyCenterModel comes from Dagger, so the graph must be able to construct it.
     */
    @FragmentScope
    @Provides
    MyCenterContract.Model provideMyCenterModel(MyCenterModel model){
        return model;
    }
}
