/*
 * Makes ConnoisseurPayOrderPresenter objects for Dagger. Model and view are taken from providers
 * for the constructor, then the four remaining dependencies are pushed into fields via
 * ConnoisseurPayOrderPresenter_MembersInjector. The factory keeps only providers and no instance,
 * so every get() returns a newly built presenter unless something above it caches the result.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnoisseurPayOrderPresenter_Factory implements Factory<ConnoisseurPayOrderPresenter> {
  /**
   * Held as providers so that resolution is deferred until a presenter is actually requested.
   */
  private final Provider<ConnoisseurPayOrderContract.Model> modelProvider;

  private final Provider<ConnoisseurPayOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConnoisseurPayOrderPresenter_Factory(Provider<ConnoisseurPayOrderContract.Model> modelProvider, Provider<ConnoisseurPayOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConnoisseurPayOrderPresenter get() {
    // Uses the static provideInstance, so the same steps also serve callers that have providers
    // but no factory instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConnoisseurPayOrderPresenter provideInstance(Provider<ConnoisseurPayOrderContract.Model> modelProvider, Provider<ConnoisseurPayOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before field injection, which is why construction comes first.
    ConnoisseurPayOrderPresenter instance = new ConnoisseurPayOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The four providers are each queried once per presenter; an exception from any of them ends
    // construction with no presenter returned.
    ConnoisseurPayOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConnoisseurPayOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConnoisseurPayOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConnoisseurPayOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers; resolution waits for get().
   */
  public static ConnoisseurPayOrderPresenter_Factory create(Provider<ConnoisseurPayOrderContract.Model> modelProvider, Provider<ConnoisseurPayOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConnoisseurPayOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds with model and view only; the error handler and other injected fields remain null here.
   */
  public static ConnoisseurPayOrderPresenter newConnoisseurPayOrderPresenter(ConnoisseurPayOrderContract.Model model, ConnoisseurPayOrderContract.View rootView) {
    return new ConnoisseurPayOrderPresenter(model, rootView);
  }
}
