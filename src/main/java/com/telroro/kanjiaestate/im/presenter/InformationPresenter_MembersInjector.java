/*
 * Sets the five injected fields of an InformationPresenter, including the InformationAdapter that
 * getListData fills. It either runs injectMembers with the stored providers, or assigns one field
 * at a time through the static inject methods that InformationPresenter_Factory calls after
 * construction. Because those methods only assign, they can also replace a single dependency on a
 * presenter that is already built.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.im.view.adapter.InformationAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class InformationPresenter_MembersInjector implements MembersInjector<InformationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<InformationAdapter> informationAdapterProvider;

  /**
   * Holds the providers without evaluating them; nothing is fetched until injectMembers runs.
   */
  public InformationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<InformationAdapter> informationAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.informationAdapterProvider = informationAdapterProvider;
  }

  public static MembersInjector<InformationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<InformationAdapter> informationAdapterProvider) {
    return new InformationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, informationAdapterProvider);
  }

  /**
   * Each call asks every provider again, in the order error handler, application, image loader,
   * app manager, adapter, and overwrites any value the fields already hold.
   */
  @Override
  public void injectMembers(InformationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectInformationAdapter(instance, informationAdapterProvider.get());
  }

  public static void injectMErrorHandler(InformationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InformationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(InformationPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(InformationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Plain assignment with no null check. A null adapter stays null and is only noticed once
   * getListData tries to add items to it.
   */
  public static void injectInformationAdapter(InformationPresenter instance,
      InformationAdapter informationAdapter) {
    instance.informationAdapter = informationAdapter;
  }
}
