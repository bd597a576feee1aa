/*
 * Assigns the error handler, application, image loader and app manager fields of a
 * ConsultantGernalBottomSheetPresenter from four Dagger providers. injectMembers reads each
 * provider once and forwards the value to the matching static inject method. The factory for this
 * presenter calls those static methods directly after constructing the instance, so they are the
 * shared way both paths set the fields.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsultantGernalBottomSheetPresenter_MembersInjector implements MembersInjector<ConsultantGernalBottomSheetPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers themselves; values are fetched only when injectMembers runs, once per
   * call.
   */
  public ConsultantGernalBottomSheetPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ConsultantGernalBottomSheetPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConsultantGernalBottomSheetPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ConsultantGernalBottomSheetPresenter instance) {
    // The order is fixed. A provider that throws stops the sequence, leaving the later fields
    // null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct write to a package-visible field; moving either class to another package or making the
   * field private breaks this.
   */
  public static void injectMErrorHandler(ConsultantGernalBottomSheetPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConsultantGernalBottomSheetPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ConsultantGernalBottomSheetPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ConsultantGernalBottomSheetPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
