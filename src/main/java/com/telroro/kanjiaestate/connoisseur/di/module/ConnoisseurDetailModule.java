/*
 * Provides the connoisseur-detail screen's View, which is the object passed to the constructor,
 * and its Model, which is the injected ConnoisseurDetailModel returned as is. Both bindings are
 * under fragment scope.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurDetailModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConnoisseurDetailModule {
    /**
     * Set only by the constructor and returned by the View binding, so the object given at
     * construction is the one injected.
     */
    private ConnoisseurDetailContract.View mView;

    public ConnoisseurDetailModule(ConnoisseurDetailContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurDetailContract.View provideConnoisseurDetailView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurDetailContract.Model provideConnoisseurDetailModel(ConnoisseurDetailModel model) {
        return model;
    }
}
