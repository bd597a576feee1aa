/*
 * Builds IntelligenceListPresenter objects for Dagger from seven providers. The model and the view
 * go into the constructor, and the error handler, application, image loader, app manager and list
 * adapter are then written through the static setters of
 * IntelligenceListPresenter_MembersInjector. get() builds a new presenter on every call and
 * fetches each dependency again from its provider. create() wraps providers into a factory, and
 * newIntelligenceListPresenter returns an instance whose injected fields are all still null.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntelligenceListPresenter_Factory implements Factory<IntelligenceListPresenter> {
  /**
   * One provider per dependency; every presenter built calls each of them once.
   */
  private final Provider<IntelligenceListContract.Model> modelProvider;

  private final Provider<IntelligenceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The adapter comes from this provider, so the list the presenter fills is whichever adapter
   * instance the provider hands out.
   */
  private final Provider<IntelligenceListAdapter> mAdapterProvider;

  public IntelligenceListPresenter_Factory(Provider<IntelligenceListContract.Model> modelProvider, Provider<IntelligenceListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IntelligenceListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public IntelligenceListPresenter get() {
    // No caching: each call builds and injects a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  public static IntelligenceListPresenter provideInstance(Provider<IntelligenceListContract.Model> modelProvider, Provider<IntelligenceListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IntelligenceListAdapter> mAdapterProvider) {
    // The constructor runs first because the setters below need an instance to write into.
    IntelligenceListPresenter instance = new IntelligenceListPresenter(modelProvider.get(), rootViewProvider.get());
    IntelligenceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntelligenceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntelligenceListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IntelligenceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The adapter is injected last, after the other four fields; getIntelligenceList needs it
    // before it can handle any response.
    IntelligenceListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static IntelligenceListPresenter_Factory create(Provider<IntelligenceListContract.Model> modelProvider, Provider<IntelligenceListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IntelligenceListAdapter> mAdapterProvider) {
    return new IntelligenceListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider);
  }

  /**
   * This skips field injection, so calling getIntelligenceList on this instance before its fields
   * are filled would reach a null adapter and error handler.
   */
  public static IntelligenceListPresenter newIntelligenceListPresenter(IntelligenceListContract.Model model, IntelligenceListContract.View rootView) {
    return new IntelligenceListPresenter(model, rootView);
  }
}
