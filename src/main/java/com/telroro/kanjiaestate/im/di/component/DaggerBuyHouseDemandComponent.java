/*
 * Wires BuyHouseDemandFragment to its presenter with Dagger. The Builder collects a
 * BuyHouseDemandModule and the app-wide AppComponent, and initialize chains providers from them:
 * adapters over AppComponent feed the model factory, the module turns that model into the
 * contract's Model and supplies the View, and the presenter factory combines both with further
 * AppComponent services. Scoped providers build the model, view and presenter at most once per
 * component instance, so every fragment injected through one component shares one presenter.
 */
package com.telroro.kanjiaestate.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule_ProvideBuyHouseDemandModelFactory;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule_ProvideBuyHouseDemandViewFactory;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandModel;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandModel_Factory;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter_Factory;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider objects are all built in the constructor, but no model, view or presenter exists until
 * inject first calls get.
 */
public final class DaggerBuyHouseDemandComponent implements BuyHouseDemandComponent {
  /**
   * Adapter over AppComponent with no caching of its own: every get asks the app component again,
   * so any sharing depends on what that component returns.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Scoped holder of the concrete model; only the module's model provider below reads it.
   */
  private Provider<BuyHouseDemandModel> buyHouseDemandModelProvider;

  private Provider<BuyHouseDemandContract.Model> provideBuyHouseDemandModelProvider;

  /**
   * Built from the module alone, so the View the presenter receives is whatever the module
   * returns.
   */
  private Provider<BuyHouseDemandContract.View> provideBuyHouseDemandViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scoped: repeated inject calls on one component hand out the same presenter.
   */
  private Provider<BuyHouseDemandPresenter> buyHouseDemandPresenterProvider;

  private DaggerBuyHouseDemandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order matters: each create call captures the provider references it is given, so
    // a field moved below its first use would hand null into that factory.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get build the model and later gets return that instance, locking
    // so concurrent first calls still build it once.
    this.buyHouseDemandModelProvider = DoubleCheck.provider(BuyHouseDemandModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBuyHouseDemandModelProvider = DoubleCheck.provider(BuyHouseDemandModule_ProvideBuyHouseDemandModelFactory.create(builder.buyHouseDemandModule, buyHouseDemandModelProvider));
    this.provideBuyHouseDemandViewProvider = DoubleCheck.provider(BuyHouseDemandModule_ProvideBuyHouseDemandViewFactory.create(builder.buyHouseDemandModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes six providers; applicationProvider is the same adapter the model factory
    // above uses.
    this.buyHouseDemandPresenterProvider = DoubleCheck.provider(BuyHouseDemandPresenter_Factory.create(provideBuyHouseDemandModelProvider, provideBuyHouseDemandViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BuyHouseDemandFragment fragment) {
    injectBuyHouseDemandFragment(fragment);
  }

  /**
   * The first call on a component builds the presenter from the providers handed to its factory in
   * initialize; later calls reuse that presenter.
   */
  private BuyHouseDemandFragment injectBuyHouseDemandFragment(BuyHouseDemandFragment instance) {
    // The presenter is the only member this component sets, written through the members injector
    // of the app's base fragment.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, buyHouseDemandPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private BuyHouseDemandModule buyHouseDemandModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or app component fails here with IllegalStateException instead of during
     * injection; each call returns a separate component with its own scoped instances.
     */
    public BuyHouseDemandComponent build() {
      if (buyHouseDemandModule == null) {
        throw new IllegalStateException(BuyHouseDemandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyHouseDemandComponent(this);
    }

    public Builder buyHouseDemandModule(BuyHouseDemandModule buyHouseDemandModule) {
      // checkNotNull throws NullPointerException at once, so build's check only catches a setter
      // that was never called.
      this.buyHouseDemandModule = Preconditions.checkNotNull(buyHouseDemandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider; get re-invokes it each time and throws
   * NullPointerException with the message below if it returns null.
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

  /**
   * Used only by the presenter factory, as are the image loader and app manager adapters below.
   */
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
