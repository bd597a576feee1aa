/*
 * Builds ConnoisseurListPresenter instances for Dagger. The model and view come from two providers
 * and go into the constructor, then the other four dependencies are written into the presenter's
 * fields through the ConnoisseurListPresenter_MembersInjector static setters. The factory keeps
 * only providers, so each get() resolves every provider again and returns a new presenter. Any
 * caching is left to whatever wraps this factory.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnoisseurListPresenter_Factory implements Factory<ConnoisseurListPresenter> {
  /**
   * Providers are held instead of resolved values, so nothing is created until get() or
   * provideInstance runs.
   */
  private final Provider<ConnoisseurListContract.Model> modelProvider;

  private final Provider<ConnoisseurListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConnoisseurListPresenter_Factory(Provider<ConnoisseurListContract.Model> modelProvider, Provider<ConnoisseurListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConnoisseurListPresenter get() {
    // Delegates to the static provideInstance, so the same construction steps also work without a
    // factory object.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConnoisseurListPresenter provideInstance(Provider<ConnoisseurListContract.Model> modelProvider, Provider<ConnoisseurListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first because the field injections below need an existing instance
    // to write into.
    ConnoisseurListPresenter instance = new ConnoisseurListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called once per presenter, in this fixed order; if one throws,
    // construction stops and no presenter is returned.
    ConnoisseurListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConnoisseurListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConnoisseurListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConnoisseurListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is resolved until get() is called.
   */
  public static ConnoisseurListPresenter_Factory create(Provider<ConnoisseurListContract.Model> modelProvider, Provider<ConnoisseurListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConnoisseurListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds from already-resolved model and view but skips field injection, so mErrorHandler,
   * mApplication, mImageLoader and mAppManager stay null until set separately.
   */
  public static ConnoisseurListPresenter newConnoisseurListPresenter(ConnoisseurListContract.Model model, ConnoisseurListContract.View rootView) {
    return new ConnoisseurListPresenter(model, rootView);
  }
}
