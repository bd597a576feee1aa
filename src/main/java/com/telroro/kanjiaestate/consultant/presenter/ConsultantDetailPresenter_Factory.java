/*
 * Creates ConsultantDetailPresenter objects from providers. The constructor gets the model and
 * view, and the four @Inject fields are then set through
 * ConsultantDetailPresenter_MembersInjector. get() caches nothing, so each call builds a new
 * presenter and fetches each dependency again; one shared presenter needs a caching wrapper such
 * as DoubleCheck.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsultantDetailPresenter_Factory implements Factory<ConsultantDetailPresenter> {
  private final Provider<ConsultantDetailContract.Model> modelProvider;

  private final Provider<ConsultantDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsultantDetailPresenter_Factory(Provider<ConsultantDetailContract.Model> modelProvider, Provider<ConsultantDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConsultantDetailPresenter get() {
    // Delegates to the static provideInstance, which can also be called with providers directly,
    // without creating a factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConsultantDetailPresenter provideInstance(Provider<ConsultantDetailContract.Model> modelProvider, Provider<ConsultantDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is injected, so the four fields are unset while it and
    // super(model, rootView) execute; each provider's get() is called once per presenter.
    ConsultantDetailPresenter instance = new ConsultantDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ConsultantDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsultantDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsultantDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConsultantDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is fetched until get().
   */
  public static ConsultantDetailPresenter_Factory create(Provider<ConsultantDetailContract.Model> modelProvider, Provider<ConsultantDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConsultantDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConsultantDetailPresenter newConsultantDetailPresenter(ConsultantDetailContract.Model model, ConsultantDetailContract.View rootView) {
    return new ConsultantDetailPresenter(model, rootView);
  }
}
