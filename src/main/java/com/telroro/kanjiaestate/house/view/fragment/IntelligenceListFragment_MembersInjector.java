/*
 * Fills an IntelligenceListFragment's injected fields from three providers, calling get() on each
 * provider once per injectMembers call. The presenter goes through the base fragment's injector,
 * while the adapter and image loader are written straight into the fragment's package-visible
 * fields.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.IntelligenceListPresenter;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligenceListFragment_MembersInjector implements MembersInjector<IntelligenceListFragment> {
  private final Provider<IntelligenceListPresenter> mPresenterProvider;

  private final Provider<IntelligenceListAdapter> mAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public IntelligenceListFragment_MembersInjector(
      Provider<IntelligenceListPresenter> mPresenterProvider,
      Provider<IntelligenceListAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<IntelligenceListFragment> create(
      Provider<IntelligenceListPresenter> mPresenterProvider,
      Provider<IntelligenceListAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new IntelligenceListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(IntelligenceListFragment instance) {
    // The presenter is set first, then the adapter and image loader; each gets a fresh get() on
    // every injection.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * These static setters let other code set a single field without building the whole injector.
   */
  public static void injectMAdapter(
      IntelligenceListFragment instance, IntelligenceListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(IntelligenceListFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
