/*
 * Builds InformationPresenter instances from seven providers. The model and view go to the
 * constructor, and the remaining five, ending with the InformationAdapter, are fetched afterwards
 * and written into fields through InformationPresenter_MembersInjector's static methods. get
 * delegates to the static provideInstance, so every call makes a new presenter and calls every
 * provider again. create only stores the providers, and newInformationPresenter runs the bare
 * constructor without any field injection.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.im.contract.InformationContract;
import com.telroro.kanjiaestate.im.view.adapter.InformationAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final Provider<InformationContract.Model> modelProvider;

  private final Provider<InformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<InformationAdapter> informationAdapterProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public InformationPresenter_Factory(Provider<InformationContract.Model> modelProvider, Provider<InformationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<InformationAdapter> informationAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.informationAdapterProvider = informationAdapterProvider;
  }

  @Override
  public InformationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, informationAdapterProvider);
  }

  /**
   * Construction comes first because the field writes need an instance. The adapter is injected
   * last, and getListData relies on it being set before any non-empty list arrives. A provider
   * that throws stops the build, and no presenter is returned.
   */
  public static InformationPresenter provideInstance(
      Provider<InformationContract.Model> modelProvider,
      Provider<InformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<InformationAdapter> informationAdapterProvider) {
    InformationPresenter instance = new InformationPresenter(modelProvider.get(), rootViewProvider.get());
    InformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InformationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    InformationPresenter_MembersInjector.injectInformationAdapter(instance, informationAdapterProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without fetching anything; each later get does the work.
   */
  public static InformationPresenter_Factory create(Provider<InformationContract.Model> modelProvider, Provider<InformationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<InformationAdapter> informationAdapterProvider) {
    return new InformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, informationAdapterProvider);
  }

  /**
   * The returned presenter still has null mErrorHandler, mApplication, mImageLoader, mAppManager
   * and informationAdapter, so these have to be injected before getListData is used.
   */
  public static InformationPresenter newInformationPresenter(InformationContract.Model model,
      InformationContract.View rootView) {
    return new InformationPresenter(model, rootView);
  }
}
