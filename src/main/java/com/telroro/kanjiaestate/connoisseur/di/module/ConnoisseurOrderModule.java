/*
 * Provides the connoisseur order screen's View, which is the object given to the constructor, and
 * its Model, which is the injected ConnoisseurOrderModel returned as is. Both bindings are under
 * fragment scope.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurOrderModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConnoisseurOrderModule {
    /**
     * Set once by the constructor and returned by the View binding, so the injected View is
     * exactly the object the module was built with.
     */
    private ConnoisseurOrderContract.View mView;

    public ConnoisseurOrderModule(ConnoisseurOrderContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurOrderContract.View provideConnoisseurOrderView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurOrderContract.Model provideConnoisseurOrderModel(ConnoisseurOrderModel model) {
        return model;
    }
}
