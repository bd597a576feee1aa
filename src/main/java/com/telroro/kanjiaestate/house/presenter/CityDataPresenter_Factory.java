/*
 * Dagger factory for CityDataPresenter holding six providers. get and provideInstance build a new
 * presenter from the model and view, then set the error handler, application, image loader and app
 * manager through the members injector's static methods. create just stores the providers, and
 * newCityDataPresenter returns a presenter whose injected fields are all still null.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.house.contract.CityDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CityDataPresenter_Factory implements Factory<CityDataPresenter> {
  private final Provider<CityDataContract.Model> modelProvider;

  private final Provider<CityDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CityDataPresenter_Factory(Provider<CityDataContract.Model> modelProvider, Provider<CityDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds a new presenter per call; this class keeps no instance, so any reuse has to be handled
   * outside it.
   */
  @Override
  public CityDataPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The constructor must run before the field writes, since those need an instance; each of the
   * six providers is queried exactly once per presenter built.
   */
  public static CityDataPresenter provideInstance(Provider<CityDataContract.Model> modelProvider, Provider<CityDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    CityDataPresenter instance = new CityDataPresenter(modelProvider.get(), rootViewProvider.get());
    CityDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CityDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CityDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CityDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers unresolved; none is asked for a value until get is called.
   */
  public static CityDataPresenter_Factory create(Provider<CityDataContract.Model> modelProvider, Provider<CityDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CityDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; a presenter built here needs its four fields set before use,
   * because request subscribers depend on mErrorHandler.
   */
  public static CityDataPresenter newCityDataPresenter(CityDataContract.Model model, CityDataContract.View rootView) {
    return new CityDataPresenter(model, rootView);
  }
}
