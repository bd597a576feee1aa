/*
 * Dagger members injector for HouseMeasurePresenter with providers for the error handler,
 * application, image loader, app manager and a HouseMeasureRecommendAdapter. Each static method
 * writes one value straight into a presenter field, and the factory calls the same methods after
 * construction, so both routes fill the fields identically.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseMeasurePresenter_MembersInjector implements MembersInjector<HouseMeasurePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Provides the adapter written into mRecommendAdapter; it is fetched once per injectMembers
   * call.
   */
  private final Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider;

  public HouseMeasurePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRecommendAdapterProvider = mRecommendAdapterProvider;
  }

  /**
   * Wraps the five providers without fetching any value.
   */
  public static MembersInjector<HouseMeasurePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider) {
    return new HouseMeasurePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRecommendAdapterProvider);
  }

  /**
   * Reads each of the five providers once and assigns the values in the factory's order,
   * overwriting any existing field values.
   */
  @Override
  public void injectMembers(HouseMeasurePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRecommendAdapter(instance, mRecommendAdapterProvider.get());
  }

  /**
   * Works only while the presenter's fields are reachable from this package; making them private
   * would break this assignment.
   */
  public static void injectMErrorHandler(HouseMeasurePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HouseMeasurePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HouseMeasurePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HouseMeasurePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Writes the adapter directly into the presenter, replacing any adapter already there.
   */
  public static void injectMRecommendAdapter(HouseMeasurePresenter instance, HouseMeasureRecommendAdapter mRecommendAdapter) {
    instance.mRecommendAdapter = mRecommendAdapter;
  }
}
