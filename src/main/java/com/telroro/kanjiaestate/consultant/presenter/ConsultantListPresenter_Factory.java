/*
 * Creates ConsultantListPresenter instances for Dagger. get hands the six stored providers to
 * provideInstance, which builds the presenter from the model and view and then assigns the error
 * handler, application, image loader and app manager through
 * ConsultantListPresenter_MembersInjector's static methods. Construction must come before those
 * field writes. Nothing is cached here, so a second get builds a second presenter.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsultantListPresenter_Factory implements Factory<ConsultantListPresenter> {
  private final Provider<ConsultantListContract.Model> modelProvider;

  private final Provider<ConsultantListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; none of them is queried until get.
   */
  public ConsultantListPresenter_Factory(Provider<ConsultantListContract.Model> modelProvider, Provider<ConsultantListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConsultantListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static so the presenter can be built from providers without holding a factory. The model and
   * view are fetched first, for the constructor; the other four providers follow in the same order
   * as in the members injector.
   */
  public static ConsultantListPresenter provideInstance(Provider<ConsultantListContract.Model> modelProvider, Provider<ConsultantListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ConsultantListPresenter instance = new ConsultantListPresenter(modelProvider.get(), rootViewProvider.get());
    ConsultantListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsultantListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsultantListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConsultantListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; providers are not checked until get calls them.
   */
  public static ConsultantListPresenter_Factory create(Provider<ConsultantListContract.Model> modelProvider, Provider<ConsultantListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConsultantListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only, so the injected fields remain null until something injects them.
   */
  public static ConsultantListPresenter newConsultantListPresenter(ConsultantListContract.Model model, ConsultantListContract.View rootView) {
    return new ConsultantListPresenter(model, rootView);
  }
}
