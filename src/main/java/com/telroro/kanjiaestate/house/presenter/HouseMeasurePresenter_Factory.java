/*
 * Dagger factory for HouseMeasurePresenter with seven providers: the model and view go to the
 * constructor, and the error handler, application, image loader, app manager and a
 * HouseMeasureRecommendAdapter are injected into fields afterwards. get and provideInstance share
 * one construction order. create only wraps the providers, and newHouseMeasurePresenter returns an
 * instance with none of the five fields set.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseMeasurePresenter_Factory implements Factory<HouseMeasurePresenter> {
  private final Provider<HouseMeasureContract.Model> modelProvider;

  private final Provider<HouseMeasureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The one dependency beyond the common set; it is resolved like the others, once per presenter
   * built.
   */
  private final Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider;

  public HouseMeasurePresenter_Factory(Provider<HouseMeasureContract.Model> modelProvider, Provider<HouseMeasureContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRecommendAdapterProvider = mRecommendAdapterProvider;
  }

  /**
   * Creates a fresh presenter on every call, since no instance is stored in this factory.
   */
  @Override
  public HouseMeasurePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRecommendAdapterProvider);
  }

  /**
   * Construction comes first with the model and view; the five field injections follow through the
   * members injector's static methods, so any use of those fields inside the constructor would see
   * null.
   */
  public static HouseMeasurePresenter provideInstance(Provider<HouseMeasureContract.Model> modelProvider, Provider<HouseMeasureContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider) {
    HouseMeasurePresenter instance = new HouseMeasurePresenter(modelProvider.get(), rootViewProvider.get());
    HouseMeasurePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseMeasurePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseMeasurePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HouseMeasurePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The adapter is injected last, after the four shared helpers; the provider decides whether
    // each presenter gets its own adapter.
    HouseMeasurePresenter_MembersInjector.injectMRecommendAdapter(instance, mRecommendAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers; nothing is resolved until get.
   */
  public static HouseMeasurePresenter_Factory create(Provider<HouseMeasureContract.Model> modelProvider, Provider<HouseMeasureContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<HouseMeasureRecommendAdapter> mRecommendAdapterProvider) {
    return new HouseMeasurePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRecommendAdapterProvider);
  }

  /**
   * The result lacks all five injected values, including the adapter, so the caller must inject
   * them before using the presenter.
   */
  public static HouseMeasurePresenter newHouseMeasurePresenter(HouseMeasureContract.Model model, HouseMeasureContract.View rootView) {
    return new HouseMeasurePresenter(model, rootView);
  }
}
