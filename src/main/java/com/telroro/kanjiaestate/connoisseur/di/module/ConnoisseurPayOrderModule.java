/*
 * Supplies the pay-order screen's bindings under fragment scope: the View passed to the
 * constructor, and the Model, which is the injected ConnoisseurPayOrderModel returned unchanged.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurPayOrderModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConnoisseurPayOrderModule {
    /**
     * Assigned only in the constructor, so every View request receives the same object, or null if
     * null was supplied.
     */
    private ConnoisseurPayOrderContract.View mView;

    public ConnoisseurPayOrderModule(ConnoisseurPayOrderContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurPayOrderContract.View provideConnoisseurPayOrderView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurPayOrderContract.Model provideConnoisseurPayOrderModel(ConnoisseurPayOrderModel model) {
        return model;
    }
}
