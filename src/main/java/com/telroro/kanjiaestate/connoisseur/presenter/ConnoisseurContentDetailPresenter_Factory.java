/*
 * Creates ConnoisseurContentDetailPresenter objects from six providers: the model and view for the
 * constructor, and four more for field injection. get forwards to provideInstance, which
 * constructs the presenter and then sets the error handler, application, image loader and app
 * manager in that order. It does this through ConnoisseurContentDetailPresenter_MembersInjector's
 * static methods. Each get call fetches every dependency again and returns a separate presenter.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnoisseurContentDetailPresenter_Factory implements Factory<ConnoisseurContentDetailPresenter> {
  private final Provider<ConnoisseurContentDetailContract.Model> modelProvider;

  private final Provider<ConnoisseurContentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers for later and calls none of them here.
   */
  public ConnoisseurContentDetailPresenter_Factory(Provider<ConnoisseurContentDetailContract.Model> modelProvider, Provider<ConnoisseurContentDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a new presenter on every call because no result is stored in this class.
   */
  @Override
  public ConnoisseurContentDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConnoisseurContentDetailPresenter provideInstance(Provider<ConnoisseurContentDetailContract.Model> modelProvider, Provider<ConnoisseurContentDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor takes only the model and view. The remaining dependencies must be injected
    // afterwards because they are fields.
    ConnoisseurContentDetailPresenter instance = new ConnoisseurContentDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in the same order as injectMembers in the members injector, so both
    // routes give identical results.
    ConnoisseurContentDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConnoisseurContentDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConnoisseurContentDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConnoisseurContentDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor, taking the same six providers.
   */
  public static ConnoisseurContentDetailPresenter_Factory create(Provider<ConnoisseurContentDetailContract.Model> modelProvider, Provider<ConnoisseurContentDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConnoisseurContentDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. A presenter made this way has a null error handler until its
   * fields are set, and its requests depend on that handler.
   */
  public static ConnoisseurContentDetailPresenter newConnoisseurContentDetailPresenter(ConnoisseurContentDetailContract.Model model, ConnoisseurContentDetailContract.View rootView) {
    return new ConnoisseurContentDetailPresenter(model, rootView);
  }
}
