/*
 * Wires the splash screen's dependency graph and injects its fragment. A caller must set both a
 * SplashModule and an AppComponent on the Builder before build(). Construction runs initialize()
 * once, which chains providers from the AppComponent and the module into the model, the view, the
 * presenter and RxPermissions. Providers wrapped in DoubleCheck cache their first result, so every
 * injection through one component instance shares the same model, view, presenter and
 * RxPermissions. The AppComponent adapters keep no cache and call the AppComponent on each get().
 */
package com.telroro.kanjiaestate.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.di.module.SplashModule;
import com.telroro.kanjiaestate.home.di.module.SplashModule_ProvideRxPermissionsFactory;
import com.telroro.kanjiaestate.home.di.module.SplashModule_ProvideSplashModelFactory;
import com.telroro.kanjiaestate.home.di.module.SplashModule_ProvideSplashViewFactory;
import com.telroro.kanjiaestate.home.model.SplashModel;
import com.telroro.kanjiaestate.home.model.SplashModel_Factory;
import com.telroro.kanjiaestate.home.presenter.SplashPresenter;
import com.telroro.kanjiaestate.home.presenter.SplashPresenter_Factory;
import com.telroro.kanjiaestate.home.view.fragment.SplashFragment;
import com.telroro.kanjiaestate.home.view.fragment.SplashFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Adapter over the AppComponent; unlike the DoubleCheck fields, it asks the AppComponent again
   * on every get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached, so one SplashModel is built per component and reused by provideSplashModelProvider.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * The same cached SplashModel, handed out through the module as the contract's Model interface.
   */
  private Provider<SplashContract.Model> provideSplashModelProvider;

  /**
   * Shared by the presenter and RxPermissions providers, so both receive the one view instance the
   * module supplies.
   */
  private Provider<SplashContract.View> provideSplashViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck builds the SplashModel on the first get() and returns that same object on later
    // calls, from any thread.
    this.splashModelProvider = DoubleCheck.provider(SplashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(SplashModule_ProvideSplashModelFactory.create(builder.splashModule, splashModelProvider));
    this.provideSplashViewProvider = DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(builder.splashModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter receives the model and view plus five services; all five come from the
    // AppComponent adapters.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(provideSplashModelProvider, provideSplashViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider));
    // Built from the same cached view provider, so the fragment's RxPermissions and its
    // presenter's view refer to one object.
    this.provideRxPermissionsProvider = DoubleCheck.provider(SplashModule_ProvideRxPermissionsFactory.create(builder.splashModule, provideSplashViewProvider));
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  /**
   * Sets the presenter through the base fragment's injector and RxPermissions through
   * SplashFragment's own injector. Injecting a second fragment with the same component gives it
   * the same cached presenter. The argument is returned unchanged.
   */
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    SplashFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so if neither dependency was set, the IllegalStateException names
     * SplashModule. The message is the missing type's canonical name followed by " must be set".
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build() only sees null when this
     * setter was never called. A second call replaces the earlier module.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() anew; a null result throws
   * NullPointerException with the given message instead of reaching the model.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Application from here feeds both the model factory and the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Like the other adapters, returns the AppComponent's AppManager without caching it, and
     * throws if that value is null.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
