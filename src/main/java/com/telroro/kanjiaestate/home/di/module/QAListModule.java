/*
 * Dagger module that provides three things in fragment scope. They are the QAListContract.View
 * given to its constructor, a vertical CustomHomeLinearLayoutManager built from that view's
 * context, and an injected QAListModel bound as the contract's Model.
 */
package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.model.QAListModel;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class QAListModule {
    private QAListContract.View mView;

    public QAListModule(QAListContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    QAListContract.View provideQAListView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    CustomHomeLinearLayoutManager provideLayoutManager() {
        // Uses the VERTICAL constant from LinearLayoutManager. mView must be non-null and able to
        // give a context when this runs.
        return new CustomHomeLinearLayoutManager(mView.getContextInstance(), LinearLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    QAListContract.Model provideQAListModel(QAListModel qaListModel) {
        return qaListModel;
    }

}
