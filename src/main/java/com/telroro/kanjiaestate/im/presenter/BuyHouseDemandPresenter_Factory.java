/*
 * Dagger Factory that builds BuyHouseDemandPresenter from six providers. get() delegates to
 * provideInstance, which calls the constructor with the model and view and then assigns the four
 * @Inject fields through the members injector's static setters. create wraps the providers in a
 * new factory, and newBuyHouseDemandPresenter calls only the constructor.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyHouseDemandPresenter_Factory implements Factory<BuyHouseDemandPresenter> {
  private final Provider<BuyHouseDemandContract.Model> modelProvider;

  private final Provider<BuyHouseDemandContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers as given and calls none of them here.
   */
  public BuyHouseDemandPresenter_Factory(
      Provider<BuyHouseDemandContract.Model> modelProvider,
      Provider<BuyHouseDemandContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BuyHouseDemandPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static BuyHouseDemandPresenter provideInstance(
      Provider<BuyHouseDemandContract.Model> modelProvider,
      Provider<BuyHouseDemandContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first, since the field setters need an instance. The fields follow
    // in this order: error handler, application, image loader, app manager.
    BuyHouseDemandPresenter instance =
        new BuyHouseDemandPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per presenter, so the provider's scoping decides whether these
    // objects are shared.
    BuyHouseDemandPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BuyHouseDemandPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BuyHouseDemandPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BuyHouseDemandPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without calling any of them; nothing is built
   * until get().
   */
  public static BuyHouseDemandPresenter_Factory create(
      Provider<BuyHouseDemandContract.Model> modelProvider,
      Provider<BuyHouseDemandContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BuyHouseDemandPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * on the returned presenter until they are assigned some other way.
   */
  public static BuyHouseDemandPresenter newBuyHouseDemandPresenter(BuyHouseDemandContract.Model model,
      BuyHouseDemandContract.View rootView) {
    return new BuyHouseDemandPresenter(model, rootView);
  }
}
