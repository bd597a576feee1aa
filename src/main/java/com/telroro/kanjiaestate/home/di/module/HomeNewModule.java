/*
 * Supplies the home screen's dependencies to Dagger from one View held at construction: the view
 * itself, its model, and a layout manager and pager adapter built from that view's contexts, each
 * kept once per fragment-scoped component.
 */
package com.telroro.kanjiaestate.home.di.module;

import android.widget.LinearLayout;

import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.HomeNewModel;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HomeNewModule {
    /**
     * Must be non-null before those bindings are requested, since two providers call methods on
     * it.
     */
    private HomeNewContract.View mView;

    public HomeNewModule(HomeNewContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    HomeNewContract.View provideHomeNewView(){
        return this.mView;
    }

    /**
     * Binds the contract interface to HomeNewModel, which Dagger has to construct itself.
     */
    @FragmentScope
    @Provides
    HomeNewContract.Model provideHomeNewModel(HomeNewModel model){
        return model;
    }

    @FragmentScope
    @Provides
    CustomHomeLinearLayoutManager provideLayoutManager(){
        return new CustomHomeLinearLayoutManager(mView.getContextInstance(), LinearLayout.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    HomeNewPagerAdapter provideHomeNewPagerAdapter(){
        return new HomeNewPagerAdapter(mView.getActivityContext());
    }
}
