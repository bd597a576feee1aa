/*
 * Builds LocationPresenter instances from six providers. The model and view are passed to the
 * constructor, and the error handler, application, image loader and app manager are then set on
 * the new object through LocationPresenter_MembersInjector. Each get() takes fresh values from
 * every provider and returns a new presenter. The static methods allow building without holding a
 * factory instance.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.home.contract.LocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers below feed field
   * injection.
   */
  private final Provider<LocationContract.Model> modelProvider;

  private final Provider<LocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationPresenter_Factory(Provider<LocationContract.Model> modelProvider, Provider<LocationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LocationPresenter get() {
    // Delegates to the static builder, so get() and direct static callers produce presenters the
    // same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LocationPresenter provideInstance(Provider<LocationContract.Model> modelProvider, Provider<LocationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is set, so the constructor body cannot use the
    // injected fields.
    LocationPresenter instance = new LocationPresenter(modelProvider.get(), rootViewProvider.get());
    // All four injections finish before the instance is returned, which gives callers a fully
    // populated presenter.
    LocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LocationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LocationPresenter_Factory create(Provider<LocationContract.Model> modelProvider, Provider<LocationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Creates a new factory per call. It stores the providers and asks them for values only when
    // get() runs.
    return new LocationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view alone. Its four injected fields remain null until
   * something injects them.
   */
  public static LocationPresenter newLocationPresenter(LocationContract.Model model, LocationContract.View rootView) {
    return new LocationPresenter(model, rootView);
  }
}
