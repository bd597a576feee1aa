/*
 * Fills the four field-injected dependencies of a ConnoisseurListPresenter. injectMembers resolves
 * each provider once and hands the value to a static setter, which writes the presenter's
 * package-visible field directly. The factory calls these same static setters right after
 * constructing a presenter, so both paths assign the same fields in the same order.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnoisseurListPresenter_MembersInjector implements MembersInjector<ConnoisseurListPresenter> {
  /**
   * Resolved only inside injectMembers, never at construction, so creating the injector creates no
   * dependencies.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConnoisseurListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ConnoisseurListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConnoisseurListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Works on an already-constructed presenter; calling it again replaces all four fields with
   * fresh provider values.
   */
  @Override
  public void injectMembers(ConnoisseurListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; it can reach the field because this class shares the
   * presenter's package.
   */
  public static void injectMErrorHandler(ConnoisseurListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConnoisseurListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ConnoisseurListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ConnoisseurListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
