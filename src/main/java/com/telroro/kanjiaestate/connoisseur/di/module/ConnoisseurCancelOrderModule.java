/*
 * Supplies Dagger bindings for the cancel-order screen under fragment scope: the contract View
 * handed in at construction, and the contract Model, which is the injected
 * ConnoisseurCancelOrderModel returned unchanged.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurCancelOrderModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConnoisseurCancelOrderModule {
    /**
     * Set once in the constructor and never reassigned, so every request for the View gets the
     * object the module was built with, including null if null was passed.
     */
    private ConnoisseurCancelOrderContract.View mView;

    public ConnoisseurCancelOrderModule(ConnoisseurCancelOrderContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurCancelOrderContract.View provideConnoisseurCancelOrderView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurCancelOrderContract.Model provideConnoisseurCancelOrderModel(ConnoisseurCancelOrderModel model) {
        return model;
    }
}
