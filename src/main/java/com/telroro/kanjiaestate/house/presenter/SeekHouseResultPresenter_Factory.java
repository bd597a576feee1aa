/*
 * Builds a SeekHouseResultPresenter for the dependency graph by holding one Provider per
 * dependency and resolving all of them on each get(). The presenter is constructed with the model
 * and view, and then its five remaining fields are set through the static setters of
 * SeekHouseResultPresenter_MembersInjector. Construction always comes before field assignment, so
 * those fields have not been set by this code while the presenter's constructor runs. The static
 * create and newSeekHouseResultPresenter methods let callers build the factory or a bare presenter
 * without holding an instance.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeekHouseResultPresenter_Factory implements Factory<SeekHouseResultPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other five providers feed fields
   * after construction.
   */
  private final Provider<SeekHouseResultContract.Model> modelProvider;

  private final Provider<SeekHouseResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HouseAdapter> mAdapterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() or
   * provideInstance runs.
   */
  public SeekHouseResultPresenter_Factory(
      Provider<SeekHouseResultContract.Model> modelProvider,
      Provider<SeekHouseResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SeekHouseResultPresenter get() {
    // Delegates to the static builder so the factory instance and static callers share a single
    // construction path.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static SeekHouseResultPresenter provideInstance(
      Provider<SeekHouseResultContract.Model> modelProvider,
      Provider<SeekHouseResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseAdapter> mAdapterProvider) {
    // The constructor receives only model and view, so the presenter must not rely on the injected
    // fields inside its constructor.
    SeekHouseResultPresenter instance =
        new SeekHouseResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called once per presenter built, so whether two presenters share an
    // error handler, adapter or other dependency depends on how each provider is scoped, not on
    // this method.
    SeekHouseResultPresenter_MembersInjector.injectMErrorHandler(instance,
        mErrorHandlerProvider.get());
    SeekHouseResultPresenter_MembersInjector.injectMApplication(instance,
        mApplicationProvider.get());
    SeekHouseResultPresenter_MembersInjector.injectMImageLoader(instance,
        mImageLoaderProvider.get());
    SeekHouseResultPresenter_MembersInjector.injectMAppManager(instance,
        mAppManagerProvider.get());
    SeekHouseResultPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without resolving any of them.
   */
  public static SeekHouseResultPresenter_Factory create(
      Provider<SeekHouseResultContract.Model> modelProvider,
      Provider<SeekHouseResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HouseAdapter> mAdapterProvider) {
    return new SeekHouseResultPresenter_Factory(modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider,
        mAdapterProvider);
  }

  /**
   * Builds a presenter from ready values but sets none of the five injected fields; a caller using
   * this path must set them afterwards, for example through the members injector.
   */
  public static SeekHouseResultPresenter newSeekHouseResultPresenter(
      SeekHouseResultContract.Model model, SeekHouseResultContract.View rootView) {
    return new SeekHouseResultPresenter(model, rootView);
  }
}
