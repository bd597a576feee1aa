/*
 * Builds MyCenterPresenter objects for Dagger from six providers. get() forwards the stored
 * providers to the static provideInstance. provideInstance does constructor injection with the
 * model and view, then assigns four fields through MyCenterPresenter_MembersInjector. create()
 * wraps providers in a new factory, and newMyCenterPresenter skips field injection entirely.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so every get() asks each provider again and builds a
 * separate presenter.
 */
public final class MyCenterPresenter_Factory implements Factory<MyCenterPresenter> {
  private final Provider<MyCenterContract.Model> modelProvider;

  private final Provider<MyCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No provider is invoked during construction; their dependencies are resolved lazily on each
   * get().
   */
  public MyCenterPresenter_Factory(Provider<MyCenterContract.Model> modelProvider, Provider<MyCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyCenterPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyCenterPresenter provideInstance(Provider<MyCenterContract.Model> modelProvider, Provider<MyCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter is complete only after the four inject calls below; before that, its error
    // handler and the other helper fields are null.
    MyCenterPresenter instance = new MyCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, image loader, app manager; every build calls each
    // provider's get() exactly once.
    MyCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers as they are; a null one only shows up when get() uses it.
   */
  public static MyCenterPresenter_Factory create(Provider<MyCenterContract.Model> modelProvider, Provider<MyCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter it returns has null mErrorHandler, mApplication, mImageLoader and mAppManager,
   * and its request methods pass that null handler on to their subscribers.
   */
  public static MyCenterPresenter newMyCenterPresenter(MyCenterContract.Model model, MyCenterContract.View rootView) {
    return new MyCenterPresenter(model, rootView);
  }
}
