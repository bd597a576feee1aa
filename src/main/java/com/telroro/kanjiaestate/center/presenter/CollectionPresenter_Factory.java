/*
 * Creates CollectionPresenter objects with both constructor and field dependencies supplied. It
 * keeps six providers: model and view for the constructor, then error handler, application, image
 * loader and app manager for the injected fields. get runs provideInstance, which constructs the
 * presenter first and then sets each field through CollectionPresenter_MembersInjector.
 * newCollectionPresenter is the bare constructor path, with no fields set.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.center.contract.CollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<CollectionContract.Model> modelProvider;

  private final Provider<CollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CollectionPresenter_Factory(Provider<CollectionContract.Model> modelProvider, Provider<CollectionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Nothing is cached here: every get makes a fresh presenter and pulls fresh values from all six
   * providers.
   */
  @Override
  public CollectionPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CollectionPresenter provideInstance(Provider<CollectionContract.Model> modelProvider, Provider<CollectionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched and passed before any field is set, so code in the constructor
    // sees null injected fields.
    CollectionPresenter instance = new CollectionPresenter(modelProvider.get(), rootViewProvider.get());
    CollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CollectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned fully wired. collectionData and deleteCollectionData both build
    // their subscribers with the error handler set above.
    return instance;
  }

  /**
   * create only stores the providers; nothing is fetched until get runs.
   */
  public static CollectionPresenter_Factory create(Provider<CollectionContract.Model> modelProvider, Provider<CollectionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CollectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result lacks its four injected fields. They have to be injected before collectionData or
   * deleteCollectionData is called.
   */
  public static CollectionPresenter newCollectionPresenter(CollectionContract.Model model, CollectionContract.View rootView) {
    return new CollectionPresenter(model, rootView);
  }
}
