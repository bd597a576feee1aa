/*
 * Builds FreeDisturbPresenter instances for Dagger. It holds one provider per dependency, and each
 * get() call constructs a new presenter from the model and view, then fills its four
 * field-injected services. Two static helpers build presenters without a factory instance:
 * provideInstance does full injection, and newFreeDisturbPresenter passes constructor arguments
 * only.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeDisturbPresenter_Factory implements Factory<FreeDisturbPresenter> {
  /**
   * The model and view providers feed the constructor. The other four feed field injection after
   * construction.
   */
  private final Provider<FreeDisturbContract.Model> modelProvider;

  private final Provider<FreeDisturbContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FreeDisturbPresenter_Factory(Provider<FreeDisturbContract.Model> modelProvider, Provider<FreeDisturbContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FreeDisturbPresenter get() {
    // Delegates to the static path so both routes build presenters the same way. Every call
    // produces a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FreeDisturbPresenter provideInstance(Provider<FreeDisturbContract.Model> modelProvider, Provider<FreeDisturbContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction must come first because the injectors write into an existing object. Each
    // provider's get() is called once per presenter.
    FreeDisturbPresenter instance = new FreeDisturbPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager. This
    // is the same order FreeDisturbPresenter_MembersInjector.injectMembers uses.
    FreeDisturbPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FreeDisturbPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FreeDisturbPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FreeDisturbPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static FreeDisturbPresenter_Factory create(Provider<FreeDisturbContract.Model> modelProvider, Provider<FreeDisturbContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new FreeDisturbPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four fields the injector writes stay null until a
   * MembersInjector fills them.
   */
  public static FreeDisturbPresenter newFreeDisturbPresenter(FreeDisturbContract.Model model, FreeDisturbContract.View rootView) {
    return new FreeDisturbPresenter(model, rootView);
  }
}
