/*
 * Dagger module that exposes, in fragment scope, the view given to its constructor. It also binds
 * an injected PrivateCarModel as PrivateCarContract.Model and returns it unchanged.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.PrivateCarModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PrivateCarModule {
    private PrivateCarContract.View mView;

    public PrivateCarModule(PrivateCarContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    PrivateCarContract.View providePrivateCarView() {
        return mView;
    }

    @FragmentScope
    @Provides
    PrivateCarContract.Model providePrivateCarModel(PrivateCarModel privateCarModel) {
        return privateCarModel;
    }

}
