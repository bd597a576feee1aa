/*
 * Builds AskQuestionPresenter instances for Dagger. The constructor stores six providers, and
 * get() passes them to provideInstance. provideInstance constructs the presenter from the model
 * and the view, then sets the error handler, application, image loader and app manager through the
 * static setters of AskQuestionPresenter_MembersInjector. Every get() call asks each provider for
 * a value again, so whether presenters share those objects depends on how the providers are
 * scoped. newAskQuestionPresenter uses the constructor only and leaves the four field dependencies
 * unset.
 */
package com.telroro.kanjiaestate.question.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.question.contract.AskQuestionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AskQuestionPresenter_Factory implements Factory<AskQuestionPresenter> {
  private final Provider<AskQuestionContract.Model> modelProvider;

  private final Provider<AskQuestionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AskQuestionPresenter_Factory(Provider<AskQuestionContract.Model> modelProvider, Provider<AskQuestionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AskQuestionPresenter get() {
    // Delegates to the static builder so that get() and any direct caller of provideInstance
    // produce presenters wired the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AskQuestionPresenter provideInstance(Provider<AskQuestionContract.Model> modelProvider, Provider<AskQuestionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model and view are constructor arguments, so they must exist first. The four remaining
    // dependencies are fields that can only be set on an existing instance, so the setters run
    // afterwards.
    AskQuestionPresenter instance = new AskQuestionPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as AskQuestionPresenter_MembersInjector.injectMembers, so
    // both paths leave the presenter in the same state.
    AskQuestionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AskQuestionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AskQuestionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AskQuestionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is queried until get() is called.
   */
  public static AskQuestionPresenter_Factory create(Provider<AskQuestionContract.Model> modelProvider, Provider<AskQuestionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AskQuestionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AskQuestionPresenter newAskQuestionPresenter(AskQuestionContract.Model model, AskQuestionContract.View rootView) {
    return new AskQuestionPresenter(model, rootView);
  }
}
