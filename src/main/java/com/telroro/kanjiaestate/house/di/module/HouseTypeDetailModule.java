/*
 * Dagger module for the house type detail screen. It keeps the View passed in at construction and
 * serves it, along with a horizontal LinearLayoutManager built from that View's context, a new
 * HouseTypeDetailOtherAdapter, and the HouseTypeDetailModel as the Contract.Model. Every binding
 * is marked FragmentScope.
 */
package com.telroro.kanjiaestate.house.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.model.HouseTypeDetailModel;
import com.telroro.kanjiaestate.house.view.adapter.HouseTypeDetailOtherAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HouseTypeDetailModule {
    /**
     * Must be non-null before the layout manager is provided, because provideOtherLayoutManager
     * calls getContextInstance on it.
     */
    private HouseTypeDetailContract.View mView;

    public HouseTypeDetailModule(HouseTypeDetailContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    HouseTypeDetailContract.View provideHouseTypeDetailView() {
        return mView;
    }

    /**
     * 其他户型水平listview管理器
     */
    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideOtherLayoutManager(){
        // Horizontal with reverseLayout false, so items run from the start edge across.
        return new LinearLayoutManager(mView.getContextInstance(), LinearLayoutManager.HORIZONTAL, false);
    }

    @FragmentScope
    @Provides
    HouseTypeDetailOtherAdapter provideHouseTypeDetailOtherAdapter(){
        return new HouseTypeDetailOtherAdapter();
    }

    @FragmentScope
    @Provides
    HouseTypeDetailContract.Model provideHouseTypeDetailModel(HouseTypeDetailModel model) {
        return model;
    }
}
