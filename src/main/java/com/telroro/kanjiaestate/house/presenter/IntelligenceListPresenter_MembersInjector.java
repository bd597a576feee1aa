/*
 * Fills the five @Inject fields of an existing IntelligenceListPresenter, the list adapter among
 * them. injectMembers pulls one value from each provider and assigns it through a static setter.
 * The factory calls those same setters directly after constructing the presenter. Because the
 * fields are package-private, the setters only work from this package.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntelligenceListPresenter_MembersInjector implements MembersInjector<IntelligenceListPresenter> {
  /**
   * Only the providers are stored; no dependency is fetched until injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The adapter provider is what links the presenter to the list it updates page by page.
   */
  private final Provider<IntelligenceListAdapter> mAdapterProvider;

  public IntelligenceListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IntelligenceListAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<IntelligenceListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IntelligenceListAdapter> mAdapterProvider) {
    return new IntelligenceListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(IntelligenceListPresenter instance) {
    // Each call fetches fresh values from the providers and overwrites the five fields; the model
    // and view from the constructor are left alone.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // Once this assignment has run, the presenter can handle a page response, because every
    // response branch touches mAdapter.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(IntelligenceListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IntelligenceListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(IntelligenceListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(IntelligenceListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The setter is static so the factory can use it on a newly built instance without creating an
   * injector object.
   */
  public static void injectMAdapter(IntelligenceListPresenter instance, IntelligenceListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
