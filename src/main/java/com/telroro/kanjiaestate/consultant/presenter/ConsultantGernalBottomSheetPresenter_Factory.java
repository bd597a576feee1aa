/*
 * Builds a ConsultantGernalBottomSheetPresenter for Dagger. get delegates to provideInstance,
 * which first constructs the presenter from the model and view providers and then sets its four
 * field dependencies through the static methods of
 * ConsultantGernalBottomSheetPresenter_MembersInjector. Construction has to come first because
 * fields can only be assigned on an existing instance. The six providers are kept from creation
 * onward and are asked again on each get, and get itself never caches a presenter.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.consultant.contract.ConsultantGernalBottomSheetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsultantGernalBottomSheetPresenter_Factory implements Factory<ConsultantGernalBottomSheetPresenter> {
  private final Provider<ConsultantGernalBottomSheetContract.Model> modelProvider;

  private final Provider<ConsultantGernalBottomSheetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ConsultantGernalBottomSheetPresenter_Factory(Provider<ConsultantGernalBottomSheetContract.Model> modelProvider, Provider<ConsultantGernalBottomSheetContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConsultantGernalBottomSheetPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so a presenter can be assembled from providers without a factory instance. The call
   * order is model, then view, then the error handler, application, image loader and app manager;
   * a null provider throws NullPointerException at its get call.
   */
  public static ConsultantGernalBottomSheetPresenter provideInstance(Provider<ConsultantGernalBottomSheetContract.Model> modelProvider, Provider<ConsultantGernalBottomSheetContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ConsultantGernalBottomSheetPresenter instance = new ConsultantGernalBottomSheetPresenter(modelProvider.get(), rootViewProvider.get());
    ConsultantGernalBottomSheetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsultantGernalBottomSheetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsultantGernalBottomSheetPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConsultantGernalBottomSheetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. A provider is not checked here, so a null one fails only later, when
   * get reaches it.
   */
  public static ConsultantGernalBottomSheetPresenter_Factory create(Provider<ConsultantGernalBottomSheetContract.Model> modelProvider, Provider<ConsultantGernalBottomSheetContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConsultantGernalBottomSheetPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConsultantGernalBottomSheetPresenter newConsultantGernalBottomSheetPresenter(ConsultantGernalBottomSheetContract.Model model, ConsultantGernalBottomSheetContract.View rootView) {
    return new ConsultantGernalBottomSheetPresenter(model, rootView);
  }
}
