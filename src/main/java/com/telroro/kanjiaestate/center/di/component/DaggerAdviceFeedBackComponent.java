/*
 * Supplies AdviceFeedBackFragment with its presenter through Dagger. A Builder takes an
 * AdviceFeedBackModule and an AppComponent; build() fails fast if either is absent, then the
 * constructor's initialize() links providers in dependency order, from the AppComponent adapters
 * to AdviceFeedBackModel, then to the module's contract model and view, and last to the presenter.
 * The model, contract model, view and presenter providers are DoubleCheck-wrapped, so each object
 * is made on first demand and reused for the life of this component. inject() is the only entry
 * point that pulls the chain.
 */
package com.telroro.kanjiaestate.center.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule_ProvideAdviceFeedBackModelFactory;
import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule_ProvideAdviceFeedBackViewFactory;
import com.telroro.kanjiaestate.center.model.AdviceFeedBackModel;
import com.telroro.kanjiaestate.center.model.AdviceFeedBackModel_Factory;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter_Factory;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no fragment reference, only providers, so one component can inject several
 * AdviceFeedBackFragment instances, all receiving the same cached presenter.
 */
public final class DaggerAdviceFeedBackComponent implements AdviceFeedBackComponent {
  /**
   * Thin Provider over AppComponent.repositoryManager(); it stores the AppComponent and caches
   * nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached model provider; the module's provide method consumes it, so the concrete
   * AdviceFeedBackModel exists once per component.
   */
  private Provider<AdviceFeedBackModel> adviceFeedBackModelProvider;

  private Provider<AdviceFeedBackContract.Model> provideAdviceFeedBackModelProvider;

  /**
   * Contract-typed view provider, filled by the module with no other inputs.
   */
  private Provider<AdviceFeedBackContract.View> provideAdviceFeedBackViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Set last in initialize() because its factory needs six of the providers assigned before it.
   */
  private Provider<AdviceFeedBackPresenter> adviceFeedBackPresenterProvider;

  /**
   * Reached only from Builder.build(), after both required inputs passed their null checks.
   */
  private DaggerAdviceFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields assigned on earlier lines; moving the presenter line up, for
   * example, would pass null providers into its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model is built from the repository manager, Gson and Application, in that argument
    // order.
    this.adviceFeedBackModelProvider = DoubleCheck.provider(AdviceFeedBackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapping this in DoubleCheck as well means the module's provide method also runs at most
    // once.
    this.provideAdviceFeedBackModelProvider = DoubleCheck.provider(AdviceFeedBackModule_ProvideAdviceFeedBackModelFactory.create(builder.adviceFeedBackModule, adviceFeedBackModelProvider));
    this.provideAdviceFeedBackViewProvider = DoubleCheck.provider(AdviceFeedBackModule_ProvideAdviceFeedBackViewFactory.create(builder.adviceFeedBackModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers in factory order: contract model, contract view, RxErrorHandler, Application,
    // ImageLoader, AppManager; the Application adapter is shared with the model.
    this.adviceFeedBackPresenterProvider = DoubleCheck.provider(AdviceFeedBackPresenter_Factory.create(provideAdviceFeedBackModelProvider, provideAdviceFeedBackViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdviceFeedBackFragment fragment) {
    injectAdviceFeedBackFragment(fragment);
  }

  /**
   * Worked case: inject(f1) calls the presenter provider's get(), which first obtains the cached
   * model and view chains and then the presenter; inject(f2) on the same component reuses that
   * presenter and passes it to AppSupportFragment_MembersInjector.injectMPresenter.
   */
  private AdviceFeedBackFragment injectAdviceFeedBackFragment(AdviceFeedBackFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, adviceFeedBackPresenterProvider.get());
    return instance;
  }

  /**
   * Mutable until build(); build() hands itself to the component, which reads both fields once in
   * initialize().
   */
  public static final class Builder {
    private AdviceFeedBackModule adviceFeedBackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * AdviceFeedBackModule.
     */
    public AdviceFeedBackComponent build() {
      if (adviceFeedBackModule == null) {
        throw new IllegalStateException(AdviceFeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdviceFeedBackComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so an IllegalStateException from build()
     * means this setter was never called.
     */
    public Builder adviceFeedBackModule(AdviceFeedBackModule adviceFeedBackModule) {
      this.adviceFeedBackModule = Preconditions.checkNotNull(adviceFeedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like the five adapter classes that follow, get() calls AppComponent afresh each time and
   * throws NullPointerException carrying the message if the result is null.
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

  /**
   * Handed unwrapped to the presenter factory, so every AppManager request goes back to
   * AppComponent.
   */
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
