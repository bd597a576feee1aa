/*
 * Builds HouseTypeDetailPresenter objects for Dagger. The constructor receives the model and the
 * view, and then the four remaining dependencies are written through the static setters of
 * HouseTypeDetailPresenter_MembersInjector. get() builds a new presenter on every call by pulling
 * one value from each of the six providers, and this class does no caching. create() wraps
 * providers into a factory, and newHouseTypeDetailPresenter builds a bare instance.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseTypeDetailPresenter_Factory implements Factory<HouseTypeDetailPresenter> {
  /**
   * Six providers are kept, one per dependency; each get() on this factory calls every provider's
   * get() once.
   */
  private final Provider<HouseTypeDetailContract.Model> modelProvider;

  private final Provider<HouseTypeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseTypeDetailPresenter_Factory(Provider<HouseTypeDetailContract.Model> modelProvider, Provider<HouseTypeDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HouseTypeDetailPresenter get() {
    // Each call returns a new presenter, so any sharing has to come from the scope that owns this
    // factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HouseTypeDetailPresenter provideInstance(Provider<HouseTypeDetailContract.Model> modelProvider, Provider<HouseTypeDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first because field injection needs an instance; the setters run in
    // the same order as in injectMembers.
    HouseTypeDetailPresenter instance = new HouseTypeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    HouseTypeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseTypeDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseTypeDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HouseTypeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HouseTypeDetailPresenter_Factory create(Provider<HouseTypeDetailContract.Model> modelProvider, Provider<HouseTypeDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HouseTypeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HouseTypeDetailPresenter newHouseTypeDetailPresenter(HouseTypeDetailContract.Model model, HouseTypeDetailContract.View rootView) {
    return new HouseTypeDetailPresenter(model, rootView);
  }
}
