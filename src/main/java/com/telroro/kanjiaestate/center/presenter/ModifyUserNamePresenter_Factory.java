/*
 * Builds ModifyUserNamePresenter instances for Dagger. Each get() call constructs a new presenter
 * from the model and view providers, then writes the four injected services into it through the
 * MembersInjector setters. The static create and provideInstance helpers give the same result
 * without holding a factory. newModifyUserNamePresenter builds with constructor arguments only.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyUserNamePresenter_Factory implements Factory<ModifyUserNamePresenter> {
  /**
   * The first two providers supply constructor arguments. The remaining four are used only for
   * field injection.
   */
  private final Provider<ModifyUserNameContract.Model> modelProvider;

  private final Provider<ModifyUserNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ModifyUserNamePresenter_Factory(Provider<ModifyUserNameContract.Model> modelProvider, Provider<ModifyUserNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ModifyUserNamePresenter get() {
    // Routes through the static builder so instance and static callers get identically built
    // presenters. No instance is cached here.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ModifyUserNamePresenter provideInstance(Provider<ModifyUserNameContract.Model> modelProvider, Provider<ModifyUserNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The object must exist before its fields can be written. Each provider is asked exactly once
    // per presenter built.
    ModifyUserNamePresenter instance = new ModifyUserNamePresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, image loader, app manager, which matches the
    // member injector's own injectMembers.
    ModifyUserNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModifyUserNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModifyUserNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ModifyUserNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ModifyUserNamePresenter_Factory create(Provider<ModifyUserNameContract.Model> modelProvider, Provider<ModifyUserNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Wraps the providers without calling any of them. Resolution happens lazily on get().
    return new ModifyUserNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ModifyUserNamePresenter newModifyUserNamePresenter(ModifyUserNameContract.Model model, ModifyUserNameContract.View rootView) {
    // Field injection is skipped, so the four injected fields remain null until a MembersInjector
    // runs on the result.
    return new ModifyUserNamePresenter(model, rootView);
  }
}
