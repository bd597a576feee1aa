/*
 * Builds the dependency graph for the private-car search fragment and injects its presenter.
 * Callers go through builder(), set a PrivateCarSearchModule and an AppComponent, and call build;
 * a missing input makes build throw. initialize then chains providers so that the presenter
 * depends on a module-supplied model and view plus four app-wide objects read from the
 * AppComponent. Model, view and presenter are wrapped in DoubleCheck, so each is created once per
 * component on first use.
 */
package com.telroro.kanjiaestate.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.di.module.PrivateCarSearchModule;
import com.telroro.kanjiaestate.home.di.module.PrivateCarSearchModule_ProvidePrivateCarSearchModelFactory;
import com.telroro.kanjiaestate.home.di.module.PrivateCarSearchModule_ProvidePrivateCarSearchViewFactory;
import com.telroro.kanjiaestate.home.model.PrivateCarSearchModel;
import com.telroro.kanjiaestate.home.model.PrivateCarSearchModel_Factory;
import com.telroro.kanjiaestate.home.presenter.PrivateCarSearchPresenter;
import com.telroro.kanjiaestate.home.presenter.PrivateCarSearchPresenter_Factory;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarSearchFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrivateCarSearchComponent implements PrivateCarSearchComponent {
  /**
   * No caching in these adapters: a new call on the AppComponent happens on every get.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized model built from the repository manager, Gson and Application on the first get.
   */
  private Provider<PrivateCarSearchModel> privateCarSearchModelProvider;

  /**
   * Module-provided contract model; it pulls from privateCarSearchModelProvider, so the module
   * sees the same cached model each time.
   */
  private Provider<PrivateCarSearchContract.Model> providePrivateCarSearchModelProvider;

  /**
   * View taken from the module and cached, so the presenter is always paired with one view per
   * component.
   */
  private Provider<PrivateCarSearchContract.View> providePrivateCarSearchViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The one provider read by inject; its cached presenter is shared by every fragment injected
   * through this component.
   */
  private Provider<PrivateCarSearchPresenter> privateCarSearchPresenterProvider;

  /**
   * Private constructor; build is the only caller and has already validated the builder.
   */
  private DaggerPrivateCarSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The same Application adapter goes to both the model factory and the presenter factory.
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.privateCarSearchModelProvider = DoubleCheck.provider(PrivateCarSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePrivateCarSearchModelProvider = DoubleCheck.provider(PrivateCarSearchModule_ProvidePrivateCarSearchModelFactory.create(builder.privateCarSearchModule, privateCarSearchModelProvider));
    this.providePrivateCarSearchViewProvider = DoubleCheck.provider(PrivateCarSearchModule_ProvidePrivateCarSearchViewFactory.create(builder.privateCarSearchModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Provider order must match the presenter factory: model, view, error handler, Application,
    // image loader, app manager.
    this.privateCarSearchPresenterProvider = DoubleCheck.provider(PrivateCarSearchPresenter_Factory.create(providePrivateCarSearchModelProvider, providePrivateCarSearchViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Entry point for the fragment; the helper's return value is not used.
   */
  @Override
  public void inject(PrivateCarSearchFragment fragment) {
    injectPrivateCarSearchFragment(fragment);
  }

  private PrivateCarSearchFragment injectPrivateCarSearchFragment(PrivateCarSearchFragment instance) {
    // Calling get here creates the presenter on first use, which in turn creates the model and
    // view; later injections skip that work.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, privateCarSearchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PrivateCarSearchModule privateCarSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException when either input was never set; the module is tested
     * first.
     */
    public PrivateCarSearchComponent build() {
      if (privateCarSearchModule == null) {
        throw new IllegalStateException(PrivateCarSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateCarSearchComponent(this);
    }

    public Builder privateCarSearchModule(PrivateCarSearchModule privateCarSearchModule) {
      // Null is refused here with a NullPointerException, so a set field is never null.
      this.privateCarSearchModule = Preconditions.checkNotNull(privateCarSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the sibling classes below do the same
   * for the other five accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result is turned into a NullPointerException carrying this message when get is
      // called.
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

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
