/*
 * Assembles the connoisseur pay-order fragment's presenter from a ConnoisseurPayOrderModule and an
 * AppComponent and injects it as the fragment's only field. The Builder needs both inputs before
 * build calls the private constructor, whose initialize step only links providers. On the first
 * inject, the presenter provider builds the concrete model, the module's contract model and view,
 * and then the presenter; all four are cached for this component. AppComponent services, the image
 * loader among them, pass through adapters that query the AppComponent on every get and reach only
 * the presenter.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurPayOrderModule;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderModelFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderViewFactory;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurPayOrderModel;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurPayOrderModel_Factory;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurPayOrderPresenter;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurPayOrderPresenter_Factory;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurPayOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConnoisseurPayOrderComponent implements ConnoisseurPayOrderComponent {
  /**
   * Adapter fields forward to the AppComponent each time; the DoubleCheck-wrapped Provider fields
   * keep the first object they produce.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete pay-order model is created from the repository manager, Gson and Application and
   * then kept.
   */
  private Provider<ConnoisseurPayOrderModel> connoisseurPayOrderModelProvider;

  /**
   * The module maps the cached concrete model to the contract type, and that result is cached for
   * the presenter.
   */
  private Provider<ConnoisseurPayOrderContract.Model> provideConnoisseurPayOrderModelProvider;

  /**
   * A view supplied solely by the module, built once.
   */
  private Provider<ConnoisseurPayOrderContract.View> provideConnoisseurPayOrderViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The only object handed to the fragment, shared by every inject on this component.
   */
  private Provider<ConnoisseurPayOrderPresenter> connoisseurPayOrderPresenterProvider;

  /**
   * Called by Builder.build alone, after both null checks pass.
   */
  private DaggerConnoisseurPayOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field is set exactly once and no object exists yet, since factories and DoubleCheck only
   * keep references until a get. A factory captures a provider field's value when it is created,
   * so dependencies must be assigned above their consumers or the consumer would keep null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.connoisseurPayOrderModelProvider = DoubleCheck.provider(ConnoisseurPayOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideConnoisseurPayOrderModelProvider = DoubleCheck.provider(ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderModelFactory.create(builder.connoisseurPayOrderModule, connoisseurPayOrderModelProvider));
    this.provideConnoisseurPayOrderViewProvider = DoubleCheck.provider(ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderViewFactory.create(builder.connoisseurPayOrderModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The image loader and app manager adapters reach only this factory, since the fragment gets
    // no field besides the presenter.
    this.connoisseurPayOrderPresenterProvider = DoubleCheck.provider(ConnoisseurPayOrderPresenter_Factory.create(provideConnoisseurPayOrderModelProvider, provideConnoisseurPayOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Acts on the fragment in place; the helper's return value is discarded.
   */
  @Override
  public void inject(ConnoisseurPayOrderFragment fragment) {
    injectConnoisseurPayOrderFragment(fragment);
  }

  /**
   * Injects only the presenter and returns the same fragment.
   */
  private ConnoisseurPayOrderFragment injectConnoisseurPayOrderFragment(ConnoisseurPayOrderFragment instance) {
    // The first call triggers the whole lazy chain from model to presenter; later calls return the
    // cached one.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, connoisseurPayOrderPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the module and AppComponent; setters return the builder so calls chain.
   */
  public static final class Builder {
    private ConnoisseurPayOrderModule connoisseurPayOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested first; e.g. an empty builder throws IllegalStateException naming
     * ConnoisseurPayOrderModule's canonical name followed by " must be set".
     */
    public ConnoisseurPayOrderComponent build() {
      if (connoisseurPayOrderModule == null) {
        throw new IllegalStateException(ConnoisseurPayOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnoisseurPayOrderComponent(this);
    }

    /**
     * A null module throws NullPointerException here, not at build; calling again replaces the
     * stored value.
     */
    public Builder connoisseurPayOrderModule(ConnoisseurPayOrderModule connoisseurPayOrderModule) {
      this.connoisseurPayOrderModule = Preconditions.checkNotNull(connoisseurPayOrderModule);
      return this;
    }

    /**
     * Same rule for the AppComponent: null fails now, and a missing call fails at build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent's repository manager accessor on every get, with no caching; a null
   * result is turned into a NullPointerException with the message shown. The other adapters repeat
   * this for their own accessor.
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

  /**
   * Its only consumer is the presenter factory.
   */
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
