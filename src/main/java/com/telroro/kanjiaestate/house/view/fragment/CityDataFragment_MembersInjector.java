/*
 * Fills the injectable fields of an existing CityDataFragment from five Providers. An instance is
 * built with the constructor or create. Each call to injectMembers then pulls a value from every
 * provider and assigns it. The presenter goes through
 * AppSupportFragment_MembersInjector.injectMPresenter, and the other four values go through the
 * static inject methods here, which can also be called directly for a single field.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.CityDataPresenter;
import com.telroro.kanjiaestate.house.view.adapter.CityAreaRankAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Performs field injection into an instance created elsewhere instead of constructing the
 * fragment.
 */
public final class CityDataFragment_MembersInjector implements MembersInjector<CityDataFragment> {
  private final Provider<CityDataPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<HouseAreaRankAdapter> mHouseAreaRankAdapterProvider;

  private final Provider<CityAreaRankAdapter> mAreaRankAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CityDataFragment_MembersInjector(
      Provider<CityDataPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HouseAreaRankAdapter> mHouseAreaRankAdapterProvider,
      Provider<CityAreaRankAdapter> mAreaRankAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mHouseAreaRankAdapterProvider = mHouseAreaRankAdapterProvider;
    this.mAreaRankAdapterProvider = mAreaRankAdapterProvider;
  }

  /**
   * Static factory equal to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<CityDataFragment> create(
      Provider<CityDataPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<HouseAreaRankAdapter> mHouseAreaRankAdapterProvider,
      Provider<CityAreaRankAdapter> mAreaRankAdapterProvider) {
    return new CityDataFragment_MembersInjector(
        mPresenterProvider,
        mImageLoaderProvider,
        mLayoutManagerProvider,
        mHouseAreaRankAdapterProvider,
        mAreaRankAdapterProvider);
  }

  @Override
  public void injectMembers(CityDataFragment instance) {
    // get() runs on each call, so each injection may receive new objects unless the provider
    // itself is scoped. The presenter is set first through the superclass's injector, then the
    // fragment's own fields follow.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMHouseAreaRankAdapter(instance, mHouseAreaRankAdapterProvider.get());
    injectMAreaRankAdapter(instance, mAreaRankAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be visible within this package.
   */
  public static void injectMImageLoader(
      CityDataFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMLayoutManager(
      CityDataFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMHouseAreaRankAdapter(
      CityDataFragment instance, HouseAreaRankAdapter mHouseAreaRankAdapter) {
    instance.mHouseAreaRankAdapter = mHouseAreaRankAdapter;
  }

  public static void injectMAreaRankAdapter(
      CityDataFragment instance, CityAreaRankAdapter mAreaRankAdapter) {
    // The mAreaRankAdapter field receives a CityAreaRankAdapter, while the separate
    // mHouseAreaRankAdapter field receives the HouseAreaRankAdapter.
    instance.mAreaRankAdapter = mAreaRankAdapter;
  }
}
