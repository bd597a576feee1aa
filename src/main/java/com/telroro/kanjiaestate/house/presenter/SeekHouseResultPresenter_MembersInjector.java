/*
 * Sets the five dependency fields on a SeekHouseResultPresenter that already exists. injectMembers
 * takes one value from each stored provider and hands it to the matching static setter, which
 * assigns the presenter's field directly, so those fields must be visible from this package. The
 * presenter factory calls the same static setters right after construction, so both routes fill
 * the same fields in the same order.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeekHouseResultPresenter_MembersInjector implements MembersInjector<SeekHouseResultPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HouseAdapter> mAdapterProvider;

  /**
   * Keeps the providers unresolved; values are fetched only when injectMembers is called.
   */
  public SeekHouseResultPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SeekHouseResultPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseAdapter> mAdapterProvider) {
    return new SeekHouseResultPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SeekHouseResultPresenter instance) {
    // Providers are read again on every call, so injecting the same presenter twice overwrites
    // each field with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the value as given with no null check, so a null from a provider is stored in the
   * field.
   */
  public static void injectMErrorHandler(SeekHouseResultPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SeekHouseResultPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SeekHouseResultPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SeekHouseResultPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The adapter is set last, after the error handler, application, image loader and app manager.
   */
  public static void injectMAdapter(SeekHouseResultPresenter instance, HouseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
