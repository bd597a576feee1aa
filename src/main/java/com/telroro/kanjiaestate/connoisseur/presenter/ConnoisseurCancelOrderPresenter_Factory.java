/*
 * Builds ConnoisseurCancelOrderPresenter instances from six providers: two for the constructor and
 * four for the injected fields. get delegates to provideInstance, which calls the constructor with
 * the model and view. It then assigns the error handler, application, image loader and app manager
 * through the members injector's static setters. Each call asks every provider for a value and
 * returns a new presenter, and this class holds no instance itself.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConnoisseurCancelOrderPresenter_Factory implements Factory<ConnoisseurCancelOrderPresenter> {
  private final Provider<ConnoisseurCancelOrderContract.Model> modelProvider;

  private final Provider<ConnoisseurCancelOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public ConnoisseurCancelOrderPresenter_Factory(Provider<ConnoisseurCancelOrderContract.Model> modelProvider, Provider<ConnoisseurCancelOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Nothing is cached, so two calls give two distinct presenters, each with freshly fetched
   * dependencies.
   */
  @Override
  public ConnoisseurCancelOrderPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ConnoisseurCancelOrderPresenter provideInstance(Provider<ConnoisseurCancelOrderContract.Model> modelProvider, Provider<ConnoisseurCancelOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction has to come first because the field setters need an existing instance to write
    // into.
    ConnoisseurCancelOrderPresenter instance = new ConnoisseurCancelOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as in the members injector's injectMembers, so both
    // paths leave the presenter in the same state.
    ConnoisseurCancelOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConnoisseurCancelOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConnoisseurCancelOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConnoisseurCancelOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor that only wraps the given providers.
   */
  public static ConnoisseurCancelOrderPresenter_Factory create(Provider<ConnoisseurCancelOrderContract.Model> modelProvider, Provider<ConnoisseurCancelOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConnoisseurCancelOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from a model and view directly. Its four injected fields stay null until a
   * members injector fills them.
   */
  public static ConnoisseurCancelOrderPresenter newConnoisseurCancelOrderPresenter(ConnoisseurCancelOrderContract.Model model, ConnoisseurCancelOrderContract.View rootView) {
    return new ConnoisseurCancelOrderPresenter(model, rootView);
  }
}
