/*
 * Builds PrivateCarPresenter objects for Dagger. A factory instance keeps six providers, and get()
 * delegates to the static provideInstance. provideInstance constructs the presenter from the model
 * and view, then assigns the error handler, application, image loader and app manager fields
 * through PrivateCarPresenter_MembersInjector. create() is the static way to make a factory, and
 * newPrivateCarPresenter builds one without those fields.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no built presenter, so each get() makes a new PrivateCarPresenter and calls every provider
 * again.
 */
public final class PrivateCarPresenter_Factory implements Factory<PrivateCarPresenter> {
  private final Provider<PrivateCarContract.Model> modelProvider;

  private final Provider<PrivateCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; none of them is called until get() runs.
   */
  public PrivateCarPresenter_Factory(Provider<PrivateCarContract.Model> modelProvider, Provider<PrivateCarContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PrivateCarPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PrivateCarPresenter provideInstance(Provider<PrivateCarContract.Model> modelProvider, Provider<PrivateCarContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only the model and view; initPrivateCar should not run before the
    // field writes below, because the request needs mErrorHandler.
    PrivateCarPresenter instance = new PrivateCarPresenter(modelProvider.get(), rootViewProvider.get());
    // Four field writes in a fixed order, each taking one value from its provider for this
    // presenter.
    PrivateCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrivateCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrivateCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PrivateCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without checking them; a null provider fails only when get() is
   * called.
   */
  public static PrivateCarPresenter_Factory create(Provider<PrivateCarContract.Model> modelProvider, Provider<PrivateCarContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PrivateCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only build: the four injected fields stay null unless set later, for example
   * through the MembersInjector static methods.
   */
  public static PrivateCarPresenter newPrivateCarPresenter(PrivateCarContract.Model model, PrivateCarContract.View rootView) {
    return new PrivateCarPresenter(model, rootView);
  }
}
