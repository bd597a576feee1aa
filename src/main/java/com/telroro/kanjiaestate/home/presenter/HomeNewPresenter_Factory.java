/*
 * Builds HomeNewPresenter instances from six providers. The model and view go to the constructor,
 * and the other four dependencies are set on the new object afterwards through
 * HomeNewPresenter_MembersInjector. Each get() asks every provider again and returns a new
 * presenter; the factory keeps no instance. The static methods let a caller build a presenter or a
 * factory without an instance of this class.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeNewPresenter_Factory implements Factory<HomeNewPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers below feed field
   * injection.
   */
  private final Provider<HomeNewContract.Model> modelProvider;

  private final Provider<HomeNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeNewPresenter_Factory(Provider<HomeNewContract.Model> modelProvider, Provider<HomeNewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HomeNewPresenter get() {
    // Delegates to the static builder, so both paths build presenters the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HomeNewPresenter provideInstance(Provider<HomeNewContract.Model> modelProvider, Provider<HomeNewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction must come first, because the field injections below need an existing instance.
    HomeNewPresenter instance = new HomeNewPresenter(modelProvider.get(), rootViewProvider.get());
    // All four fields are set after the constructor has run, so the constructor body cannot see
    // them. All are set before the instance is returned.
    HomeNewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeNewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeNewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeNewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeNewPresenter_Factory create(Provider<HomeNewContract.Model> modelProvider, Provider<HomeNewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Returns a new factory each call. It holds the providers, not the values they supply.
    return new HomeNewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with only the constructor dependencies. Its four injected fields stay null
   * until the caller injects them.
   */
  public static HomeNewPresenter newHomeNewPresenter(HomeNewContract.Model model, HomeNewContract.View rootView) {
    return new HomeNewPresenter(model, rootView);
  }
}
