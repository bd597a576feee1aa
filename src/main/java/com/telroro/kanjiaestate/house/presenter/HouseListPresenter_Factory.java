/*
 * Builds HouseListPresenter instances for Dagger. The model and view go to the constructor, then
 * the five @Inject fields are filled through HouseListPresenter_MembersInjector. Both get() and
 * provideInstance ask each Provider for a value on every build, so whether dependencies are shared
 * depends on the providers' own scopes.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseListPresenter_Factory implements Factory<HouseListPresenter> {
  /**
   * One provider per constructor argument and per injected field, held until get() is called.
   */
  private final Provider<HouseListContract.Model> modelProvider;

  private final Provider<HouseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HouseListPageAdaper> mHouseListAdapterProvider;

  public HouseListPresenter_Factory(
      Provider<HouseListContract.Model> modelProvider,
      Provider<HouseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseListPageAdaper> mHouseListAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mHouseListAdapterProvider = mHouseListAdapterProvider;
  }

  @Override
  public HouseListPresenter get() {
    // Delegates to the static builder, so a component can build an instance without holding a
    // factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mHouseListAdapterProvider);
  }

  public static HouseListPresenter provideInstance(
      Provider<HouseListContract.Model> modelProvider,
      Provider<HouseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseListPageAdaper> mHouseListAdapterProvider) {
    // The constructor runs first, then field injection, so the injected fields are still null
    // inside the constructor and nothing there may use them.
    HouseListPresenter instance = new HouseListPresenter(modelProvider.get(), rootViewProvider.get());
    HouseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HouseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HouseListPresenter_MembersInjector.injectMHouseListAdapter(instance, mHouseListAdapterProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; values are fetched only when get() runs.
   */
  public static HouseListPresenter_Factory create(
      Provider<HouseListContract.Model> modelProvider,
      Provider<HouseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseListPageAdaper> mHouseListAdapterProvider) {
    return new HouseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mHouseListAdapterProvider);
  }

  public static HouseListPresenter newHouseListPresenter(HouseListContract.Model model,
      HouseListContract.View rootView) {
    // Constructs with the model and view only; the five injected fields stay null unless
    // HouseListPresenter_MembersInjector is applied afterwards.
    return new HouseListPresenter(model, rootView);
  }
}
