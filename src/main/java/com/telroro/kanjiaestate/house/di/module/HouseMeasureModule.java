/*
 * Supplies the house-measure screen's dependencies. These are the view given at construction, a
 * LinearLayoutManager on that view's context, a new HouseMeasureRecommendAdapter, and the
 * Dagger-built HouseMeasureModel exposed under its contract type. Each provider is @FragmentScope,
 * so a component that applies the scope keeps one instance of each per component.
 */
package com.telroro.kanjiaestate.house.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.model.HouseMeasureModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HouseMeasureModule {

    /**
     * Set once in the constructor. provideLayoutManager also reads its context from this view.
     */
    private HouseMeasureContract.View mView;

    public HouseMeasureModule(HouseMeasureContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    HouseMeasureContract.View provideHouseMeasureView() {
        return mView;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // With only a context, LinearLayoutManager lays items out vertically and not reversed. The
        // context is read when this is provided, not at module construction.
        return new LinearLayoutManager(mView.getContextInstance());
    }

    @FragmentScope
    @Provides
    HouseMeasureRecommendAdapter provideHouseMeasureRecommendAdapter(){
        return new HouseMeasureRecommendAdapter();
    }

    @FragmentScope
    @Provides
    HouseMeasureContract.Model provideHouseMeasureModel(HouseMeasureModel model) {
        return model;
    }
}
