/*
 * Builds QAListPresenter instances for Dagger from six providers. The model and root view go to
 * the constructor. The error handler, application, image loader and app manager are then assigned
 * as fields through the static setters of QAListPresenter_MembersInjector. The factory only stores
 * the providers and reads them when a presenter is built, and construction must come first because
 * the setters need a live instance.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QAListPresenter_Factory implements Factory<QAListPresenter> {
  private final Provider<QAListContract.Model> modelProvider;

  private final Provider<QAListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QAListPresenter_Factory(Provider<QAListContract.Model> modelProvider,
      Provider<QAListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QAListPresenter get() {
    // Delegates to provideInstance, so each call constructs a new presenter and calls get() once
    // on every provider.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static QAListPresenter provideInstance(
      Provider<QAListContract.Model> modelProvider, Provider<QAListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Fields are set only after construction, so the constructor cannot rely on the error handler,
    // application, image loader or app manager being present.
    QAListPresenter instance = new QAListPresenter(modelProvider.get(), rootViewProvider.get());
    QAListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QAListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QAListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QAListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QAListPresenter_Factory create(Provider<QAListContract.Model> modelProvider,
      Provider<QAListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static entry point equivalent to the constructor; it wraps the providers without reading any
    // of them.
    return new QAListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static QAListPresenter newQAListPresenter(QAListContract.Model model,
      QAListContract.View rootView) {
    // Builds a presenter from model and view only; none of the four injectable fields are set
    // here, so they keep their default null until injected.
    return new QAListPresenter(model, rootView);
  }
}
