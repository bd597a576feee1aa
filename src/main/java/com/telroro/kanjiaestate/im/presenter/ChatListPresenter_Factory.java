/*
 * Builds ChatListPresenter instances from six providers. The model and view go to the constructor,
 * and the other four are fetched afterwards and written into the presenter's fields through
 * ChatListPresenter_MembersInjector's static methods. get delegates to the static provideInstance,
 * so every call creates a new presenter and fetches from every provider again. create only stores
 * the providers, and newChatListPresenter runs the constructor alone, with no field injection.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.im.contract.ChatListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatListPresenter_Factory implements Factory<ChatListPresenter> {
  private final Provider<ChatListContract.Model> modelProvider;

  private final Provider<ChatListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them; dependencies are fetched only when get runs.
   */
  public ChatListPresenter_Factory(Provider<ChatListContract.Model> modelProvider, Provider<ChatListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChatListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter has to exist before its fields can be written, so it is constructed with the
   * model and view first and the four field writes follow. If any provider throws, no presenter is
   * returned.
   */
  public static ChatListPresenter provideInstance(Provider<ChatListContract.Model> modelProvider,
      Provider<ChatListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    ChatListPresenter instance = new ChatListPresenter(modelProvider.get(), rootViewProvider.get());
    ChatListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChatListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChatListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory and fetches nothing; the work happens on each later
   * get.
   */
  public static ChatListPresenter_Factory create(Provider<ChatListContract.Model> modelProvider,
      Provider<ChatListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChatListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter's mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * until they are injected separately.
   */
  public static ChatListPresenter newChatListPresenter(ChatListContract.Model model,
      ChatListContract.View rootView) {
    return new ChatListPresenter(model, rootView);
  }
}
