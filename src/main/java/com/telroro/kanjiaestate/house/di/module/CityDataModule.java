/*
 * Supplies the city-data screen's dependencies. These are the view given at construction, a
 * one-column vertical grid layout manager using that view's context, two new adapters
 * (HouseAreaRankAdapter and CityAreaRankAdapter), and the Dagger-built CityDataModel exposed as
 * the contract model. Every provider is @FragmentScope, so a component that applies the scope
 * keeps one instance of each per component.
 */
package com.telroro.kanjiaestate.house.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.house.contract.CityDataContract;
import com.telroro.kanjiaestate.house.model.CityDataModel;
import com.telroro.kanjiaestate.house.view.adapter.CityAreaRankAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CityDataModule {
    /**
     * Set once in the constructor. provideLayoutManager also reads its context from this view.
     */
    private CityDataContract.View mView;

    public CityDataModule(CityDataContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    CityDataContract.View provideCityDataView() {
        return mView;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // Span count 1, VERTICAL and not reversed give a single-column top-to-bottom list. The
        // context is fetched when this is provided, not at module construction.
        return new GridLayoutManager(mView.getContextInstance(), 1,GridLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    HouseAreaRankAdapter providerSalesAdapter(){
        return new HouseAreaRankAdapter();
    }

    @FragmentScope
    @Provides
    CityAreaRankAdapter providerAreasAdapter(){
        return new CityAreaRankAdapter();
    }

    @FragmentScope
    @Provides
    CityDataContract.Model provideCityDataModel(CityDataModel model) {
        return model;
    }
}
