/*
 * Sets the two injected members of AskQuestionFragment using values taken from providers. The
 * presenter is set through the base fragment's injector method, and the image loader is assigned
 * directly to the fragment's package-visible field.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.question.presenter.AskQuestionPresenter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionFragment_MembersInjector implements MembersInjector<AskQuestionFragment> {
  private final Provider<AskQuestionPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public AskQuestionFragment_MembersInjector(
      Provider<AskQuestionPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<AskQuestionFragment> create(
      Provider<AskQuestionPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new AskQuestionFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(AskQuestionFragment instance) {
    // Each injection calls get on each provider once; whether that returns a new object depends on
    // the provider's scope.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static so other code can set the field on an instance without building an injector.
   */
  public static void injectMImageLoader(AskQuestionFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
