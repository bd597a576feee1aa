/*
 * Creates AboutJulivePresenter instances from six providers. It uses constructor injection for the
 * model and view, then sets the four remaining dependencies through the members injector. create()
 * only stores the providers; nothing is resolved until get(). This factory keeps no instance, so
 * each get() returns a new presenter unless a caller wraps it in a caching provider.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutJulivePresenter_Factory implements Factory<AboutJulivePresenter> {
  private final Provider<AboutJuliveContract.Model> modelProvider;

  private final Provider<AboutJuliveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public AboutJulivePresenter_Factory(Provider<AboutJuliveContract.Model> modelProvider, Provider<AboutJuliveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AboutJulivePresenter get() {
    // Delegates to the static path, so get() and direct provideInstance calls build presenters
    // identically.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AboutJulivePresenter provideInstance(Provider<AboutJuliveContract.Model> modelProvider, Provider<AboutJuliveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The four injected fields are still null while the constructor runs; they are set only by the
    // lines below.
    AboutJulivePresenter instance = new AboutJulivePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, Application, image loader, app manager. Each
    // provider's get() is called exactly once per presenter.
    AboutJulivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AboutJulivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AboutJulivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AboutJulivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AboutJulivePresenter_Factory create(Provider<AboutJuliveContract.Model> modelProvider, Provider<AboutJuliveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AboutJulivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone. All four injected fields stay null unless set later by other
   * code.
   */
  public static AboutJulivePresenter newAboutJulivePresenter(AboutJuliveContract.Model model, AboutJuliveContract.View rootView) {
    return new AboutJulivePresenter(model, rootView);
  }
}
