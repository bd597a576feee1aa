/*
 * Fills the five @Inject fields of an existing HouseListPresenter from providers. injectMembers
 * fetches one value per provider on each call and hands each value to a static setter.
 * HouseListPresenter_Factory calls the same setters right after construction. The setters write
 * the fields directly, so those fields must stay non-private and in this package.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseListPresenter_MembersInjector implements MembersInjector<HouseListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HouseListPageAdaper> mHouseListAdapterProvider;

  public HouseListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseListPageAdaper> mHouseListAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mHouseListAdapterProvider = mHouseListAdapterProvider;
  }

  public static MembersInjector<HouseListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseListPageAdaper> mHouseListAdapterProvider) {
    return new HouseListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mHouseListAdapterProvider);
  }

  @Override
  public void injectMembers(HouseListPresenter instance) {
    // Each provider's get() is called once per injected instance, so a fresh value is fetched
    // every time this runs.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMHouseListAdapter(instance, mHouseListAdapterProvider.get());
  }

  /**
   * Overwrites any earlier value, so injecting the same instance again replaces the field.
   */
  public static void injectMErrorHandler(HouseListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HouseListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HouseListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HouseListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMHouseListAdapter(HouseListPresenter instance,
      HouseListPageAdaper mHouseListAdapter) {
    instance.mHouseListAdapter = mHouseListAdapter;
  }
}
