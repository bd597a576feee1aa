/*
 * Produces ConnoisseurDetailPresenter objects. get hands the six stored providers to
 * provideInstance, which constructs the presenter from the model and view. provideInstance then
 * sets the four injected fields through ConnoisseurDetailPresenter_MembersInjector's static
 * setters. Every call fetches all six dependencies again and yields a separate presenter.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnoisseurDetailPresenter_Factory implements Factory<ConnoisseurDetailPresenter> {
  private final Provider<ConnoisseurDetailContract.Model> modelProvider;

  private final Provider<ConnoisseurDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without resolving them.
   */
  public ConnoisseurDetailPresenter_Factory(Provider<ConnoisseurDetailContract.Model> modelProvider, Provider<ConnoisseurDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * No instance is kept here, so repeated calls return different presenters.
   */
  @Override
  public ConnoisseurDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConnoisseurDetailPresenter provideInstance(Provider<ConnoisseurDetailContract.Model> modelProvider, Provider<ConnoisseurDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be written, so construction precedes the four
    // setter calls.
    ConnoisseurDetailPresenter instance = new ConnoisseurDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order matches injectMembers, so the factory and the members injector yield the
    // same field state.
    ConnoisseurDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConnoisseurDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConnoisseurDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConnoisseurDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor.
   */
  public static ConnoisseurDetailPresenter_Factory create(Provider<ConnoisseurDetailContract.Model> modelProvider, Provider<ConnoisseurDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConnoisseurDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter without field injection, so the error handler, application, image
   * loader and app manager stay null until injected.
   */
  public static ConnoisseurDetailPresenter newConnoisseurDetailPresenter(ConnoisseurDetailContract.Model model, ConnoisseurDetailContract.View rootView) {
    return new ConnoisseurDetailPresenter(model, rootView);
  }
}
