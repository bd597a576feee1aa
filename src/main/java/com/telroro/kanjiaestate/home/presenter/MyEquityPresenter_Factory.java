/*
 * Builds MyEquityPresenter objects for Dagger. The factory keeps six providers, and get() forwards
 * them to the static provideInstance. provideInstance constructs the presenter with the model and
 * view, then sets four fields through MyEquityPresenter_MembersInjector. create() makes a factory
 * from providers, and newMyEquityPresenter builds a presenter whose injected fields are left
 * unset.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.home.contract.MyEquityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is cached, so each get() builds a fresh MyEquityPresenter.
 */
public final class MyEquityPresenter_Factory implements Factory<MyEquityPresenter> {
  private final Provider<MyEquityContract.Model> modelProvider;

  private final Provider<MyEquityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers untouched; no dependency is created until a presenter is requested.
   */
  public MyEquityPresenter_Factory(Provider<MyEquityContract.Model> modelProvider, Provider<MyEquityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyEquityPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyEquityPresenter provideInstance(Provider<MyEquityContract.Model> modelProvider, Provider<MyEquityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model and view are fixed at construction; the helper fields get their values only after
    // this line, in the calls that follow.
    MyEquityPresenter instance = new MyEquityPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set first, then the application, image loader and app manager; each
    // provider is asked once per presenter.
    MyEquityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyEquityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyEquityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyEquityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Plain wrapper around the constructor; null providers are not rejected here.
   */
  public static MyEquityPresenter_Factory create(Provider<MyEquityContract.Model> modelProvider, Provider<MyEquityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyEquityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This path sets no helper fields, so mErrorHandler stays null for the equity request as well.
   */
  public static MyEquityPresenter newMyEquityPresenter(MyEquityContract.Model model, MyEquityContract.View rootView) {
    return new MyEquityPresenter(model, rootView);
  }
}
