/*
 * Creates ConnoisseurOrderPresenter objects for Dagger. The model and view are resolved from
 * providers and passed to the constructor, then the error handler, application, image loader and
 * app manager are set through ConnoisseurOrderPresenter_MembersInjector. No instance is kept here,
 * so each get() makes a new presenter unless an outer provider caches it.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnoisseurOrderPresenter_Factory implements Factory<ConnoisseurOrderPresenter> {
  /**
   * Each provider is resolved lazily, once for every presenter built.
   */
  private final Provider<ConnoisseurOrderContract.Model> modelProvider;

  private final Provider<ConnoisseurOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConnoisseurOrderPresenter_Factory(Provider<ConnoisseurOrderContract.Model> modelProvider, Provider<ConnoisseurOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConnoisseurOrderPresenter get() {
    // Shares its whole body with the static provideInstance, so both entry points build presenters
    // the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConnoisseurOrderPresenter provideInstance(Provider<ConnoisseurOrderContract.Model> modelProvider, Provider<ConnoisseurOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction must come before the field setters below, which need an existing instance.
    ConnoisseurOrderPresenter instance = new ConnoisseurOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // If any provider throws here, the partly built presenter is discarded and the exception
    // propagates to the caller of get().
    ConnoisseurOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConnoisseurOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConnoisseurOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConnoisseurOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static ConnoisseurOrderPresenter_Factory create(Provider<ConnoisseurOrderContract.Model> modelProvider, Provider<ConnoisseurOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConnoisseurOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely: the returned presenter has null helper fields until someone
   * injects them.
   */
  public static ConnoisseurOrderPresenter newConnoisseurOrderPresenter(ConnoisseurOrderContract.Model model, ConnoisseurOrderContract.View rootView) {
    return new ConnoisseurOrderPresenter(model, rootView);
  }
}
