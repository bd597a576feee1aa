/*
 * Supplies the house-list screen's dependencies. These are the view given at construction, a
 * HouseListPageAdaper built from the fragment manager that view returns, and the Dagger-built
 * HouseListModel exposed under its contract type.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.model.HouseListModel;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HouseListModule {
    private HouseListContract.View mView;

    public HouseListModule(HouseListContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    HouseListContract.View provideHouseListView() {
        return mView;
    }

    @FragmentScope
    @Provides
    HouseListPageAdaper provideHouseListAdapter() {
        // getFragmentManagerContext is called only when the adapter is provided, so the view must
        // be able to return it at that moment.
        return new HouseListPageAdaper(mView.getFragmentManagerContext());
    }

    @FragmentScope
    @Provides
    HouseListContract.Model provideHouseListModel(HouseListModel model) {
        return model;
    }
}
