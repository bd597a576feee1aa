/*
 * Binds the connoisseur list screen's View, Model, ConnoisseurListAdapter and layout manager under
 * fragment scope. The layout manager takes its context from the View stored at construction, so
 * that View has to supply a context when the binding is first resolved.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurListContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurListModel;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConnoisseurListModule {
    private ConnoisseurListContract.View mView;

    public ConnoisseurListModule(ConnoisseurListContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurListContract.View provideConnoisseurListView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurListContract.Model provideConnoisseurListModel(ConnoisseurListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    ConnoisseurListAdapter provideConnoisseurListAdapter() {
        // The adapter is built with no arguments, so the module gives it no data.
        return new ConnoisseurListAdapter();
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Vertical and not reversed, so the list begins with its first item at the top.
        return new LinearLayoutManager(mView.getContextInstance(), LinearLayoutManager.VERTICAL, false);
    }
}
