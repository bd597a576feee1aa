/*
 * Binds the content-detail screen's View, Model, list adapter and layout manager under fragment
 * scope. The View is the one given to the constructor, and the Model is the injected
 * ConnoisseurContentDetailModel. The layout manager is built from the stored View's context, so
 * that View must be able to supply a context by the time the layout manager binding is first
 * requested.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurContentDetailModel;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurContentDetailAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConnoisseurContentDetailModule {
    private ConnoisseurContentDetailContract.View mView;

    public ConnoisseurContentDetailModule(ConnoisseurContentDetailContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurContentDetailContract.View provideConnoisseurContentDetailView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurContentDetailContract.Model provideConnoisseurContentDetailModel(ConnoisseurContentDetailModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    ConnoisseurContentDetailAdapter provideConnoisseurContentDetailAdapter() {
        // Calls the no-argument constructor, so the adapter starts without any data from this
        // module.
        return new ConnoisseurContentDetailAdapter();
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Vertical orientation with reverseLayout false, so rows run top to bottom starting from
        // the first item.
        return new LinearLayoutManager(mView.getContextInstance(), LinearLayoutManager.VERTICAL, false);
    }
}
