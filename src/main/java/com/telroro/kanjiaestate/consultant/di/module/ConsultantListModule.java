/*
 * Dagger module for the consultant list: it hands out the View given to its constructor, binds the
 * Model interface to ConsultantListModel, and builds the list's layout manager from the View's
 * context.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.model.ConsultantListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ConsultantListModule {

    private ConsultantListContract.View mView;

    public ConsultantListModule(ConsultantListContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConsultantListContract.View provideConsultantListView() {

        return mView;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Vertical with reverseLayout false lists rows top to bottom in adapter order; under
        // FragmentScope every injection in one component shares this instance.
        return new LinearLayoutManager(mView.getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    ConsultantListContract.Model provideConsultantListModel(ConsultantListModel model) {

        return model;
    }
}
