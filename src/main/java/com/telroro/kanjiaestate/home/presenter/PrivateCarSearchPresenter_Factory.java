/*
 * Builds a PrivateCarSearchPresenter in two steps. First the constructor receives the model and
 * the view. Then the error handler, Application, image loader and app manager are set into fields
 * through the members injector's static helpers. The factory object keeps six providers and hands
 * off to provideInstance on each get(). create is the static way to make the factory, while
 * newPrivateCarSearchPresenter builds a bare presenter with no field injection.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivateCarSearchPresenter_Factory implements Factory<PrivateCarSearchPresenter> {
  private final Provider<PrivateCarSearchContract.Model> modelProvider;

  private final Provider<PrivateCarSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PrivateCarSearchPresenter_Factory(Provider<PrivateCarSearchContract.Model> modelProvider, Provider<PrivateCarSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Makes a new presenter on every call. This factory caches no instance, so any scoping has to
   * come from a wrapper around it.
   */
  @Override
  public PrivateCarSearchPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PrivateCarSearchPresenter provideInstance(Provider<PrivateCarSearchContract.Model> modelProvider, Provider<PrivateCarSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model and view are fetched first because the constructor needs them; the four fields can
    // only be set once the instance exists.
    PrivateCarSearchPresenter instance = new PrivateCarSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // The injection order matches PrivateCarSearchPresenter_MembersInjector.injectMembers, so both
    // routes leave the presenter in the same state.
    PrivateCarSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrivateCarSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrivateCarSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrivateCarSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PrivateCarSearchPresenter_Factory create(Provider<PrivateCarSearchContract.Model> modelProvider, Provider<PrivateCarSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PrivateCarSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor, so the four injected fields stay null until something sets them.
   */
  public static PrivateCarSearchPresenter newPrivateCarSearchPresenter(PrivateCarSearchContract.Model model, PrivateCarSearchContract.View rootView) {
    return new PrivateCarSearchPresenter(model, rootView);
  }
}
