/*
 * Creates VideoListPresenter instances: get builds a new presenter on every call from the model
 * and view providers, then writes its four injected fields through
 * VideoListPresenter_MembersInjector. Any caching is left to the caller, and the component does it
 * by wrapping this factory in DoubleCheck. newVideoListPresenter is a second path that calls the
 * constructor alone.
 */
package com.telroro.kanjiaestate.video.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.video.contract.VideoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final Provider<VideoListContract.Model> modelProvider;

  private final Provider<VideoListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here; none is asked for a value until get or provideInstance
   * runs.
   */
  public VideoListPresenter_Factory(Provider<VideoListContract.Model> modelProvider, Provider<VideoListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoListPresenter get() {
    // No caching here: two calls give two presenters, each with freshly fetched dependencies.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static VideoListPresenter provideInstance(Provider<VideoListContract.Model> modelProvider, Provider<VideoListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first with the model and view, and the four fields are set afterwards.
    // Code in the constructor therefore cannot rely on those fields.
    VideoListPresenter instance = new VideoListPresenter(modelProvider.get(), rootViewProvider.get());
    VideoListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This is how DaggerVideoListComponent obtains the factory before wrapping it in DoubleCheck.
   */
  public static VideoListPresenter_Factory create(Provider<VideoListContract.Model> modelProvider, Provider<VideoListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VideoListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection; its four fields stay null until injectMembers or
   * the static inject methods fill them.
   */
  public static VideoListPresenter newVideoListPresenter(VideoListContract.Model model, VideoListContract.View rootView) {
    return new VideoListPresenter(model, rootView);
  }
}
