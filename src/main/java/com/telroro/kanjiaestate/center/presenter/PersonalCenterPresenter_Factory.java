/*
 * Builds PersonalCenterPresenter instances for Dagger. get() constructs a new presenter from the
 * model and view providers, then sets its four injected services through the MembersInjector
 * setters. Static helpers expose the same construction without a factory instance, with full
 * injection (provideInstance) or constructor arguments only (newPersonalCenterPresenter).
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.center.contract.PersonalCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  /**
   * Model and view providers feed the constructor. The other four feed field injection once the
   * object exists.
   */
  private final Provider<PersonalCenterContract.Model> modelProvider;

  private final Provider<PersonalCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonalCenterPresenter_Factory(Provider<PersonalCenterContract.Model> modelProvider, Provider<PersonalCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PersonalCenterPresenter get() {
    // Shares the static path so every caller gets a presenter built the same way. A fresh instance
    // is returned on each call.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PersonalCenterPresenter provideInstance(Provider<PersonalCenterContract.Model> modelProvider, Provider<PersonalCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction precedes injection because the setters need a target object. Every provider's
    // get() runs once per presenter.
    PersonalCenterPresenter instance = new PersonalCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Order is error handler, application, image loader, app manager, the same sequence the member
    // injector's injectMembers follows.
    PersonalCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonalCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PersonalCenterPresenter_Factory create(Provider<PersonalCenterContract.Model> modelProvider, Provider<PersonalCenterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Stores the providers only. Nothing is requested from them until get() is called.
    return new PersonalCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PersonalCenterPresenter newPersonalCenterPresenter(PersonalCenterContract.Model model, PersonalCenterContract.View rootView) {
    // Without field injection, the presenter's four injected fields stay null until a
    // MembersInjector fills them.
    return new PersonalCenterPresenter(model, rootView);
  }
}
