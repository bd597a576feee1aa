/*
 * Fills the injected members of a ConnoisseurOrderFragment from two providers. The presenter is
 * set through the base fragment's injector, and the image loader is assigned directly to the
 * fragment's field. Each provider is asked for one value per injectMembers call.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurOrderPresenter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurOrderFragment_MembersInjector implements MembersInjector<ConnoisseurOrderFragment> {
  private final Provider<ConnoisseurOrderPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ConnoisseurOrderFragment_MembersInjector(
      Provider<ConnoisseurOrderPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ConnoisseurOrderFragment> create(
      Provider<ConnoisseurOrderPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ConnoisseurOrderFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ConnoisseurOrderFragment instance) {
    // The presenter must go through the base class's injector, because the field is declared
    // there.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to share the fragment's
   * package.
   */
  public static void injectMImageLoader(
      ConnoisseurOrderFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
