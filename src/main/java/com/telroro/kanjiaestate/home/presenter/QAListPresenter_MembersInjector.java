/*
 * Fills QAListPresenter's four injectable fields (the error handler, application, image loader and
 * app manager) by assigning them directly, which needs those fields to be visible from this
 * package. injectMembers reads each provider once and hands the value to a static setter for that
 * field. QAListPresenter_Factory calls the same setters right after construction.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QAListPresenter_MembersInjector implements MembersInjector<QAListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QAListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QAListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; values are fetched only when injectMembers runs.
    return new QAListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(QAListPresenter instance) {
    // Each call asks every provider again, so injecting twice can replace the fields with
    // different objects if a provider hands out new ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(QAListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check; passing null clears the field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QAListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QAListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QAListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
