/*
 * Holds one provider for each injected field of the fragment. injectMembers takes a value from
 * each provider and writes it into the fragment: the presenter through the base fragment's
 * injector, the image loader, layout manager and adapter through the static setters here.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurContentDetailPresenter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurContentDetailAdapter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurContentDetailFragment_MembersInjector implements MembersInjector<ConnoisseurContentDetailFragment> {
  private final Provider<ConnoisseurContentDetailPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ConnoisseurContentDetailAdapter> mAdapterProvider;

  public ConnoisseurContentDetailFragment_MembersInjector(
      Provider<ConnoisseurContentDetailPresenter> mPresenterProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, 
      Provider<ConnoisseurContentDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory; it takes the same four providers in the same order as the constructor.
   */
  public static MembersInjector<ConnoisseurContentDetailFragment> create(
      Provider<ConnoisseurContentDetailPresenter> mPresenterProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, 
      Provider<ConnoisseurContentDetailAdapter> mAdapterProvider) {
    return new ConnoisseurContentDetailFragment_MembersInjector(
        mPresenterProvider, mImageLoaderProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  /**
   * Each get() may return a new or a shared instance, depending on how the provider is scoped in
   * the component.
   */
  @Override
  public void injectMembers(ConnoisseurContentDetailFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly. This works because the field is package-visible and this class is
   * in the same package, which is why the fragment's injected fields can't be private.
   */
  public static void injectMImageLoader(
      ConnoisseurContentDetailFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMLayoutManager(
      ConnoisseurContentDetailFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      ConnoisseurContentDetailFragment instance,
      ConnoisseurContentDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
