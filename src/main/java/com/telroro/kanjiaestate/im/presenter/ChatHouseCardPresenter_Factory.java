/*
 * Dagger Factory that builds ChatHouseCardPresenter from seven providers. The model and view go to
 * the constructor; the error handler, application, image loader, app manager and adapter are then
 * set through the members injector's static setters. get() delegates to provideInstance, create
 * only stores the providers, and newChatHouseCardPresenter calls the constructor alone.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.im.contract.ChatHouseCardContract;
import com.telroro.kanjiaestate.im.view.adapter.ChatHouseCardAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatHouseCardPresenter_Factory implements Factory<ChatHouseCardPresenter> {
  private final Provider<ChatHouseCardContract.Model> modelProvider;

  private final Provider<ChatHouseCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the adapter the presenter fills with pages; whether it is the same instance the view
   * shows depends on how this provider is scoped.
   */
  private final Provider<ChatHouseCardAdapter> mAdapterProvider;

  /**
   * Keeps the providers as given and calls none of them here.
   */
  public ChatHouseCardPresenter_Factory(
      Provider<ChatHouseCardContract.Model> modelProvider,
      Provider<ChatHouseCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ChatHouseCardAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ChatHouseCardPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  public static ChatHouseCardPresenter provideInstance(
      Provider<ChatHouseCardContract.Model> modelProvider,
      Provider<ChatHouseCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ChatHouseCardAdapter> mAdapterProvider) {
    // The constructor must run first, and the field setters follow in a fixed order with the
    // adapter set last.
    ChatHouseCardPresenter instance =
        new ChatHouseCardPresenter(modelProvider.get(), rootViewProvider.get());
    ChatHouseCardPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ChatHouseCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChatHouseCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChatHouseCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Until this line mAdapter is null, so getPageData needs an instance that has been through
    // this step.
    ChatHouseCardPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers without calling them; nothing is built until get().
   */
  public static ChatHouseCardPresenter_Factory create(
      Provider<ChatHouseCardContract.Model> modelProvider,
      Provider<ChatHouseCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ChatHouseCardAdapter> mAdapterProvider) {
    return new ChatHouseCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader, mAppManager and mAdapter
   * stay null. getPageData writes results to mAdapter, so the adapter must be assigned some other
   * way before it runs.
   */
  public static ChatHouseCardPresenter newChatHouseCardPresenter(ChatHouseCardContract.Model model,
      ChatHouseCardContract.View rootView) {
    return new ChatHouseCardPresenter(model, rootView);
  }
}
