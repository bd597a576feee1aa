/*
 * Dagger factory that builds AreaDataPresenter from six providers: the model and view go to the
 * constructor, and the error handler, application, image loader and app manager are written into
 * fields afterwards. get delegates to the static provideInstance, so both paths share one
 * construction order. create only wraps the providers in a factory, and newAreaDataPresenter
 * builds a bare presenter with none of its fields injected.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.house.contract.AreaDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaDataPresenter_Factory implements Factory<AreaDataPresenter> {
  private final Provider<AreaDataContract.Model> modelProvider;

  private final Provider<AreaDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AreaDataPresenter_Factory(Provider<AreaDataContract.Model> modelProvider, Provider<AreaDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call builds a fresh presenter; nothing is cached here, so any single-instance behavior
   * has to come from outside this class.
   */
  @Override
  public AreaDataPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Order matters: the constructor runs first with the model and view, then the four fields are
   * set through the members injector's static methods. Each provider is asked exactly once per
   * call, so a provider that makes new objects yields new ones per presenter.
   */
  public static AreaDataPresenter provideInstance(Provider<AreaDataContract.Model> modelProvider, Provider<AreaDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    AreaDataPresenter instance = new AreaDataPresenter(modelProvider.get(), rootViewProvider.get());
    AreaDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AreaDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AreaDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AreaDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the given providers and resolves nothing; no dependency is fetched until get is called.
   */
  public static AreaDataPresenter_Factory create(Provider<AreaDataContract.Model> modelProvider, Provider<AreaDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AreaDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null; the caller must set them before
   * using any request method, since every subscriber is built with mErrorHandler.
   */
  public static AreaDataPresenter newAreaDataPresenter(AreaDataContract.Model model, AreaDataContract.View rootView) {
    return new AreaDataPresenter(model, rootView);
  }
}
