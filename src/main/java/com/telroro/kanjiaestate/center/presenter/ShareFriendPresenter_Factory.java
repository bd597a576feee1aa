/*
 * Builds ShareFriendPresenter instances for Dagger. Every get() call constructs a new presenter
 * from the model and view providers and then injects its four services through the MembersInjector
 * setters. The static create, provideInstance and newShareFriendPresenter helpers offer the same
 * construction without a factory instance, the last one without field injection.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareFriendPresenter_Factory implements Factory<ShareFriendPresenter> {
  /**
   * Two providers serve the constructor. The other four serve field injection.
   */
  private final Provider<ShareFriendContract.Model> modelProvider;

  private final Provider<ShareFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShareFriendPresenter_Factory(Provider<ShareFriendContract.Model> modelProvider, Provider<ShareFriendContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ShareFriendPresenter get() {
    // Goes through provideInstance so static and instance callers build presenters identically.
    // Nothing is cached between calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ShareFriendPresenter provideInstance(Provider<ShareFriendContract.Model> modelProvider, Provider<ShareFriendContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter must be constructed before its fields are set. Each provider is consulted once
    // per presenter.
    ShareFriendPresenter instance = new ShareFriendPresenter(modelProvider.get(), rootViewProvider.get());
    // Injected in the order error handler, application, image loader, app manager, matching the
    // member injector's injectMembers.
    ShareFriendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShareFriendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShareFriendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShareFriendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ShareFriendPresenter_Factory create(Provider<ShareFriendContract.Model> modelProvider, Provider<ShareFriendContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Holds the providers without resolving them. Resolution happens on get().
    return new ShareFriendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ShareFriendPresenter newShareFriendPresenter(ShareFriendContract.Model model, ShareFriendContract.View rootView) {
    // No field injection happens here, so the four injected fields stay null until a
    // MembersInjector runs.
    return new ShareFriendPresenter(model, rootView);
  }
}
