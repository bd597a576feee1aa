/*
 * Supplies the location screen's dependencies from one View given at construction: the view, its
 * model, a LinearLayoutManager on the view's context and a new LocationAdapter, each under
 * fragment scope.
 */
package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.model.LocationModel;
import com.telroro.kanjiaestate.home.view.adapter.LocationAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class LocationModule {
    /**
     * Read by the layout-manager provider, so it must be non-null by the time that binding is
     * requested.
     */
    private LocationContract.View mView;

    public LocationModule(LocationContract.View view){
        this.mView = view;
    }

    @FragmentScope
    @Provides
    LocationContract.View provideLocationView(){
        return this.mView;
    }

    @FragmentScope
    @Provides
    LocationContract.Model provideLocationModel(LocationModel model){
        return model;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLocationLayoutManager(){
        // The one-argument LinearLayoutManager constructor lays items out vertically and not
        // reversed.
        return new LinearLayoutManager(this.mView.getContextInstance());
    }

    @FragmentScope
    @Provides
    LocationAdapter provideLocationAdaoter(){
        return new LocationAdapter();
    }
}
