/*
 * Builds SeekHousePresenter objects for Dagger. The model and the view are constructor arguments,
 * and the error handler, application, image loader and app manager are then written through the
 * static setters of SeekHousePresenter_MembersInjector. get() builds a new, fully injected
 * presenter on every call, fetching each dependency from its provider again. create() wraps six
 * providers into a factory, and newSeekHousePresenter builds an instance with no field injection.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeekHousePresenter_Factory implements Factory<SeekHousePresenter> {
  /**
   * Providers are stored rather than values, so each presenter gets whatever the providers return
   * at build time.
   */
  private final Provider<SeekHouseContract.Model> modelProvider;

  private final Provider<SeekHouseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SeekHousePresenter_Factory(Provider<SeekHouseContract.Model> modelProvider, Provider<SeekHouseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SeekHousePresenter get() {
    // No caching happens here: each call builds a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SeekHousePresenter provideInstance(Provider<SeekHouseContract.Model> modelProvider, Provider<SeekHouseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor comes first because the setters below need an instance; the setter order
    // matches injectMembers.
    SeekHousePresenter instance = new SeekHousePresenter(modelProvider.get(), rootViewProvider.get());
    SeekHousePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SeekHousePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SeekHousePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SeekHousePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SeekHousePresenter_Factory create(Provider<SeekHouseContract.Model> modelProvider, Provider<SeekHouseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SeekHousePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SeekHousePresenter newSeekHousePresenter(SeekHouseContract.Model model, SeekHouseContract.View rootView) {
    return new SeekHousePresenter(model, rootView);
  }
}
