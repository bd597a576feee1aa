/*
 * Fills four framework fields of a ConnoisseurPayOrderPresenter (error handler, application, image
 * loader and app manager) through Dagger's MembersInjector contract. The constructor, or the
 * static create factory, stores one Provider per field. injectMembers then calls get on each
 * provider in turn and hands the value to the matching static inject method, which assigns the
 * presenter's field directly. The static inject methods can also be called alone to set a single
 * field on an existing presenter.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnoisseurPayOrderPresenter_MembersInjector implements MembersInjector<ConnoisseurPayOrderPresenter> {
  /**
   * One provider per injected field, fixed at construction and read on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConnoisseurPayOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ConnoisseurPayOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConnoisseurPayOrderPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ConnoisseurPayOrderPresenter instance) {
    // Each provider is asked for a value on every call, so whether presenters share an instance
    // depends on how that provider was bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      ConnoisseurPayOrderPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain field assignment, so the presenter's field must be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ConnoisseurPayOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ConnoisseurPayOrderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ConnoisseurPayOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
