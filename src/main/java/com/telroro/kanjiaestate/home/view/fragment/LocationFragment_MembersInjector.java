/*
 * Fills LocationFragment's injected fields from three providers. injectMembers takes one value
 * from each provider. It sets the presenter through the base fragment's injector, then the layout
 * manager and adapter through the static helpers, which write the package-visible fields directly.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter;
import com.telroro.kanjiaestate.home.view.adapter.LocationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LocationPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<LocationAdapter> mLocationAdapterProvider;

  public LocationFragment_MembersInjector(
      Provider<LocationPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LocationAdapter> mLocationAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mLocationAdapterProvider = mLocationAdapterProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<LocationPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<LocationAdapter> mLocationAdapterProvider) {
    return new LocationFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mLocationAdapterProvider);
  }

  /**
   * Each provider is queried once per call. The presenter goes through
   * AppSupportFragment_MembersInjector because that field belongs to the base fragment.
   */
  @Override
  public void injectMembers(LocationFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMLocationAdapter(instance, mLocationAdapterProvider.get());
  }

  /**
   * Static helpers assign the field directly, which only works because the field is not private.
   */
  public static void injectMLayoutManager(LocationFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMLocationAdapter(
      LocationFragment instance, LocationAdapter mLocationAdapter) {
    instance.mLocationAdapter = mLocationAdapter;
  }
}
