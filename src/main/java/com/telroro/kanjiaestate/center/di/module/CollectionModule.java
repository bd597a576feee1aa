/*
 * Binds the collection screen's pieces: the view passed in, a vertical list layout manager built
 * from that view's context, a new CollectAdapter, and CollectionModel as the Model interface. All
 * four are FragmentScope, so the component creates each once and reuses it. The layout manager
 * depends on the view being set first.
 */
package com.telroro.kanjiaestate.center.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.adapter.collectionAdapter.CollectAdapter;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.CollectionModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

/**
 * 我的收藏
 */
@dagger.Module
public class CollectionModule {
    private CollectionContract.View mView;
    /**
     * The stored view serves two purposes, as the view binding and as the context source for
     * provideLayoutManager.
     */
    public CollectionModule(CollectionContract.View view){
        this.mView = view;
    }

    @FragmentScope
    @Provides
    CollectionContract.View provideCollectionView(){
        return this.mView;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // Span count 1, vertical, not reversed: a single-column list. Calls mView, so a null view
        // throws here.
        return new GridLayoutManager(mView.getContextInstance(),1,GridLayoutManager.VERTICAL,false);
    }

    /**
     * Takes no arguments and builds a new adapter; scoping means the fragment and anything else
     * injected by this component share one adapter.
     */
    @FragmentScope
    @Provides
    CollectAdapter provideCollectAdapter(){
        return new CollectAdapter();
    }

    /**
     * Exposes the injected CollectionModel as the Model interface, so consumers that ask for
     * CollectionContract.Model never name the concrete class.
     */
    @FragmentScope
    @Provides
    CollectionContract.Model provideCollectionModel(CollectionModel model){
        return model;
    }
}
