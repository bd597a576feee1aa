/*
 * Supplies fragment-scoped bindings for the video list. These are the view passed in at
 * construction, a vertical layout manager built from that view's context, a new adapter, and the
 * concrete VideoListModel bound to the Model interface.
 */
package com.telroro.kanjiaestate.video.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.VideoListModel;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoListModule {
    private VideoListContract.View mView;

    /**
     * 构建VideoListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public VideoListModule(VideoListContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    VideoListContract.View provideVideoListView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // mView must be non-null and able to return a context when this is provided. The
        // reverseLayout argument is false, so items are laid out from top to bottom.
        return new LinearLayoutManager(mView.getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    VideoListAdapter provideVideoListAdapter() {
        return new VideoListAdapter();
    }

    @FragmentScope
    @Provides
    VideoListContract.Model provideVideoListModel(VideoListModel model) {
        return model;
    }
}
