/*
 * Fills a MyCenterFragment's injected fields from two providers: the presenter through the shared
 * base-fragment injector, and the image loader straight into the field. Each injectMembers call
 * asks both providers again, so the providers decide whether instances are shared.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.app.base.AppBasicFragment_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCenterFragment_MembersInjector implements MembersInjector<MyCenterFragment> {
  private final Provider<MyCenterPresenter> mPresenterProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

  public MyCenterFragment_MembersInjector(
      Provider<MyCenterPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MyCenterFragment> create(
      Provider<MyCenterPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MyCenterFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MyCenterFragment instance) {
    // The presenter is set by AppBasicFragment_MembersInjector's static helper; only the image
    // loader is assigned by this class.
    AppBasicFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static and needs no provider: it assigns whatever instance it receives, null included, with no
   * check.
   */
  public static void injectMImageLoader(MyCenterFragment instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
