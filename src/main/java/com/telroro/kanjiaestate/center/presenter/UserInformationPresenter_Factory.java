/*
 * Supplies UserInformationPresenter objects to dependency injection. The constructor stores six
 * providers, get() hands them to provideInstance, and provideInstance takes one value from each.
 * The model and view go to the presenter constructor. The error handler, application, image loader
 * and app manager are then set through the static setters of
 * UserInformationPresenter_MembersInjector. create is the static way to build the factory, and
 * newUserInformationPresenter builds a presenter from ready values without setting those four
 * fields.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches nothing: every get() builds a new presenter and calls get() on all six providers again,
 * so any reuse of one presenter has to come from a caching wrapper around this factory.
 */
public final class UserInformationPresenter_Factory implements Factory<UserInformationPresenter> {
  private final Provider<UserInformationContract.Model> modelProvider;

  private final Provider<UserInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserInformationPresenter_Factory(Provider<UserInformationContract.Model> modelProvider, Provider<UserInformationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserInformationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter is constructed before any of the four fields is set, so they are still unset
   * while its constructor runs. The setters then run in a fixed order, and if a provider throws,
   * the fields after it stay unset and nothing is returned.
   */
  public static UserInformationPresenter provideInstance(Provider<UserInformationContract.Model> modelProvider, Provider<UserInformationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    UserInformationPresenter instance = new UserInformationPresenter(modelProvider.get(), rootViewProvider.get());
    UserInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserInformationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UserInformationPresenter_Factory create(Provider<UserInformationContract.Model> modelProvider, Provider<UserInformationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UserInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static UserInformationPresenter newUserInformationPresenter(UserInformationContract.Model model, UserInformationContract.View rootView) {
    return new UserInformationPresenter(model, rootView);
  }
}
