/*
 * Fills a VideoListFragment's injected fields from three providers: the presenter through the base
 * fragment's injector, then the layout manager and list adapter through its own static setters.
 * The providers are kept once, and each injectMembers call asks every provider for a new value.
 */
package com.telroro.kanjiaestate.video.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  /**
   * Held for the injector's lifetime; get() runs once per injectMembers call, so whether fragments
   * share a presenter depends on the provider's scope.
   */
  private final Provider<VideoListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<VideoListAdapter> mVideoListAdapterProvider;

  public VideoListFragment_MembersInjector(Provider<VideoListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<VideoListAdapter> mVideoListAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mVideoListAdapterProvider = mVideoListAdapterProvider;
  }

  public static MembersInjector<VideoListFragment> create(
      Provider<VideoListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<VideoListAdapter> mVideoListAdapterProvider) {
    return new VideoListFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mVideoListAdapterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // The presenter field belongs to the base fragment, so its setter lives in the base injector;
    // it is set before the list fields.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMVideoListAdapter(instance, mVideoListAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mLayoutManager and mVideoListAdapter must stay non-private and
   * visible in this package.
   */
  public static void injectMLayoutManager(VideoListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMVideoListAdapter(VideoListFragment instance,
      VideoListAdapter mVideoListAdapter) {
    instance.mVideoListAdapter = mVideoListAdapter;
  }
}
