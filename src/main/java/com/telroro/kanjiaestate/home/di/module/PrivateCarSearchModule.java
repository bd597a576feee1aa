/*
 * Dagger module that exposes, in fragment scope, the PrivateCarSearchContract.View given to its
 * constructor. It also binds an injected PrivateCarSearchModel as the contract's Model without
 * wrapping it.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.model.PrivateCarSearchModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PrivateCarSearchModule {
    /**
     * Set once in the constructor and returned by providePrivateCarSearchView. It is not checked
     * for null here.
     */
    private PrivateCarSearchContract.View mView;
    public PrivateCarSearchModule(PrivateCarSearchContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    PrivateCarSearchContract.View providePrivateCarSearchView() {
        return mView;
    }

    @FragmentScope
    @Provides
    PrivateCarSearchContract.Model providePrivateCarSearchModel(PrivateCarSearchModel privateCarSearchModel) {
        return privateCarSearchModel;
    }
}
