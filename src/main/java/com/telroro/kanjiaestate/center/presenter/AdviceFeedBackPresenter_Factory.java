/*
 * Builds AdviceFeedBackPresenter instances. It keeps six providers: two for the constructor
 * arguments and four for the fields the presenter marks for injection. get delegates to
 * provideInstance, which constructs the presenter from the model and view. It then fills the four
 * fields through AdviceFeedBackPresenter_MembersInjector's static setters.
 * newAdviceFeedBackPresenter constructs a presenter without any field injection.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdviceFeedBackPresenter_Factory implements Factory<AdviceFeedBackPresenter> {
  private final Provider<AdviceFeedBackContract.Model> modelProvider;

  private final Provider<AdviceFeedBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AdviceFeedBackPresenter_Factory(Provider<AdviceFeedBackContract.Model> modelProvider, Provider<AdviceFeedBackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call builds a new presenter and draws new values from every provider. This class keeps no
   * instance, so any reuse has to come from outside it.
   */
  @Override
  public AdviceFeedBackPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AdviceFeedBackPresenter provideInstance(Provider<AdviceFeedBackContract.Model> modelProvider, Provider<AdviceFeedBackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction comes first, so the four injected fields are still null inside the constructor
    // and must not be read there.
    AdviceFeedBackPresenter instance = new AdviceFeedBackPresenter(modelProvider.get(), rootViewProvider.get());
    AdviceFeedBackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdviceFeedBackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdviceFeedBackPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdviceFeedBackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Fields are set in the same order injectMembers uses: error handler, application, image
    // loader, app manager.
    return instance;
  }

  /**
   * create only stores the providers; no provider is called until get runs.
   */
  public static AdviceFeedBackPresenter_Factory create(Provider<AdviceFeedBackContract.Model> modelProvider, Provider<AdviceFeedBackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AdviceFeedBackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Presenters built here have a null error handler, application, image loader and app manager.
   * They stay that way until something injects them, for example
   * AdviceFeedBackPresenter_MembersInjector.
   */
  public static AdviceFeedBackPresenter newAdviceFeedBackPresenter(AdviceFeedBackContract.Model model, AdviceFeedBackContract.View rootView) {
    return new AdviceFeedBackPresenter(model, rootView);
  }
}
