/*
 * Fills the injectable fields of a HouseTypeDetailFragment from Dagger Providers: a presenter, an
 * image loader, a RecyclerView layout manager and an adapter. create builds an injector holding
 * the four Providers. injectMembers calls get on each Provider once per call and writes the result
 * into the fragment. The static inject methods each assign one field directly, so those fields
 * must be non-private and reachable from this package.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.HouseTypeDetailPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseTypeDetailOtherAdapter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseTypeDetailFragment_MembersInjector implements MembersInjector<HouseTypeDetailFragment> {
  /**
   * Whether get returns a shared or a new object depends on how each Provider is bound; this
   * injector caches nothing itself.
   */
  private final Provider<HouseTypeDetailPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RecyclerView.LayoutManager> mOtherLayoutManagerProvider;

  private final Provider<HouseTypeDetailOtherAdapter> mOtherAdapterProvider;

  public HouseTypeDetailFragment_MembersInjector(
      Provider<HouseTypeDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RecyclerView.LayoutManager> mOtherLayoutManagerProvider,
      Provider<HouseTypeDetailOtherAdapter> mOtherAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mOtherLayoutManagerProvider = mOtherLayoutManagerProvider;
    this.mOtherAdapterProvider = mOtherAdapterProvider;
  }

  public static MembersInjector<HouseTypeDetailFragment> create(
      Provider<HouseTypeDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RecyclerView.LayoutManager> mOtherLayoutManagerProvider,
      Provider<HouseTypeDetailOtherAdapter> mOtherAdapterProvider) {
    // Plain factory with no checks, so a null Provider only fails later, when injectMembers calls
    // get on it.
    return new HouseTypeDetailFragment_MembersInjector(
        mPresenterProvider, mImageLoaderProvider, mOtherLayoutManagerProvider, mOtherAdapterProvider);
  }

  @Override
  public void injectMembers(HouseTypeDetailFragment instance) {
    // The presenter field is written through the AppSupportFragment injector's static method. The
    // other three fields use the setters below, in this fixed order.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMOtherLayoutManager(instance, mOtherLayoutManagerProvider.get());
    injectMOtherAdapter(instance, mOtherAdapterProvider.get());
  }

  public static void injectMImageLoader(HouseTypeDetailFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMOtherLayoutManager(HouseTypeDetailFragment instance,
      RecyclerView.LayoutManager mOtherLayoutManager) {
    instance.mOtherLayoutManager = mOtherLayoutManager;
  }

  public static void injectMOtherAdapter(HouseTypeDetailFragment instance,
      HouseTypeDetailOtherAdapter mOtherAdapter) {
    instance.mOtherAdapter = mOtherAdapter;
  }
}
