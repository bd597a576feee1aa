/*
 * Fills the five injected fields of a ChatHouseCardPresenter from Provider instances. The
 * constructor or create stores one provider per field, and injectMembers calls each provider's get
 * once and passes the result to the matching static inject method. The static methods only assign
 * a field, so other code can set a single dependency on a presenter that already exists without
 * going through the injector. No value is checked, so a provider that returns null leaves that
 * field null.
 */
package com.telroro.kanjiaestate.im.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.im.view.adapter.ChatHouseCardAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ChatHouseCardPresenter_MembersInjector implements MembersInjector<ChatHouseCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ChatHouseCardAdapter> mAdapterProvider;

  /**
   * Keeps the providers without calling them; no dependency is fetched until injectMembers runs.
   */
  public ChatHouseCardPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<ChatHouseCardAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ChatHouseCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ChatHouseCardAdapter> mAdapterProvider) {
    return new ChatHouseCardPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * Works on a presenter that is already built and fetches from every provider again on each call,
   * in the fixed order error handler, application, image loader, app manager, adapter, overwriting
   * whatever those fields held.
   */
  @Override
  public void injectMembers(ChatHouseCardPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(ChatHouseCardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChatHouseCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ChatHouseCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChatHouseCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Plain field write with no null check, so a second call replaces the adapter reference and
   * passing null clears it.
   */
  public static void injectMAdapter(ChatHouseCardPresenter instance, ChatHouseCardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
