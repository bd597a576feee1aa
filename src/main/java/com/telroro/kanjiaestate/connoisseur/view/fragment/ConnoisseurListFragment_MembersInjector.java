/*
 * Fills the injected members of a ConnoisseurListFragment from four providers. The presenter goes
 * through the base fragment's injector, and the adapter, layout manager and image loader are
 * assigned by the static methods here. Each injectMembers call asks every provider for a value
 * once. The static setters assign package-private fields directly, which is why this class sits in
 * the fragment's package.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurListPresenter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurListFragment_MembersInjector implements MembersInjector<ConnoisseurListFragment> {
  /**
   * Each provider is kept, not its value, so whether repeated injections share an instance depends
   * on the binding's scope.
   */
  private final Provider<ConnoisseurListPresenter> mPresenterProvider;

  private final Provider<ConnoisseurListAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ConnoisseurListFragment_MembersInjector(
      Provider<ConnoisseurListPresenter> mPresenterProvider,
      Provider<ConnoisseurListAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<ConnoisseurListFragment> create(
      Provider<ConnoisseurListPresenter> mPresenterProvider,
      Provider<ConnoisseurListAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ConnoisseurListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ConnoisseurListFragment instance) {
    // mPresenter is declared on the base fragment, so its setter lives in that class's injector.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the field with no null check. Whatever the provider returned is stored as is.
   */
  public static void injectMAdapter(
      ConnoisseurListFragment instance, ConnoisseurListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      ConnoisseurListFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMImageLoader(ConnoisseurListFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
