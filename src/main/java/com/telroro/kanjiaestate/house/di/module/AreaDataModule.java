/*
 * Supplies the area-data screen's dependencies to Dagger. These are the view passed in at
 * construction, a one-column vertical grid layout manager built from that view's context, a new
 * HouseAreaRankAdapter, and the model. Dagger builds the model itself, and this module only
 * exposes it under its contract type.
 */
package com.telroro.kanjiaestate.house.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.house.contract.AreaDataContract;
import com.telroro.kanjiaestate.house.model.AreaDataModel;
import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AreaDataModule {
    /**
     * Set once in the constructor. provideLayoutManager also reads its context from this view.
     */
    private AreaDataContract.View mView;

    public AreaDataModule(AreaDataContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    AreaDataContract.View provideAreaDataView() {
        return mView;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // Span count 1, VERTICAL and not reversed give a single-column list read top to bottom.
        // getContextInstance runs when this is provided, not when the module is built, so the view
        // must be able to return a context by then.
        return new GridLayoutManager(mView.getContextInstance(), 1,GridLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    HouseAreaRankAdapter providerSalesAdapter(){
        return new HouseAreaRankAdapter();
    }

    @FragmentScope
    @Provides
    AreaDataContract.Model provideAreaDataModel(AreaDataModel model) {
        return model;
    }
}
