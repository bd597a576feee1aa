/*
 * Wires the equity screen's fragment: a Builder collects a MyEquityModule and an AppComponent, the
 * constructor turns them into a graph of providers, and inject pulls a presenter, a
 * LinearLayoutManager and an adapter from that graph into the fragment. App-wide objects
 * (repository manager, Gson, Application, RxErrorHandler, ImageLoader, AppManager) are read
 * through adapter classes that ask the AppComponent on every get. Screen-level objects are wrapped
 * in DoubleCheck, so one component instance hands out a single shared instance of each. Both
 * inputs are fixed once build succeeds.
 */
package com.telroro.kanjiaestate.home.di.component;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.di.module.MyEquityModule;
import com.telroro.kanjiaestate.home.di.module.MyEquityModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.home.di.module.MyEquityModule_ProvideMyEquityAdapterFactory;
import com.telroro.kanjiaestate.home.di.module.MyEquityModule_ProvideMyEquityModelFactory;
import com.telroro.kanjiaestate.home.di.module.MyEquityModule_ProvideMyEquityViewFactory;
import com.telroro.kanjiaestate.home.model.MyEquityModel;
import com.telroro.kanjiaestate.home.model.MyEquityModel_Factory;
import com.telroro.kanjiaestate.home.presenter.MyEquityPresenter;
import com.telroro.kanjiaestate.home.presenter.MyEquityPresenter_Factory;
import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;
import com.telroro.kanjiaestate.home.view.fragment.MyEquityFragment;
import com.telroro.kanjiaestate.home.view.fragment.MyEquityFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyEquityComponent implements MyEquityComponent {
  /**
   * Adapters like this one keep no cached value, so each get reaches back to the AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get builds a MyEquityModel from the repository manager, Gson and Application
   * adapters, and DoubleCheck returns that same model afterwards.
   */
  private Provider<MyEquityModel> myEquityModelProvider;

  /**
   * Wraps myEquityModelProvider, so the module's provide method always receives the one cached
   * MyEquityModel and exposes it under the contract type.
   */
  private Provider<MyEquityContract.Model> provideMyEquityModelProvider;

  private Provider<MyEquityContract.View> provideMyEquityViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<MyEquityPresenter> myEquityPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private Provider<MyEquityAdapter> provideMyEquityAdapterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerMyEquityComponent(Builder builder) {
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
    this.myEquityModelProvider = DoubleCheck.provider(MyEquityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyEquityModelProvider = DoubleCheck.provider(MyEquityModule_ProvideMyEquityModelFactory.create(builder.myEquityModule, myEquityModelProvider));
    // The view depends on the module alone and is cached like the model.
    this.provideMyEquityViewProvider = DoubleCheck.provider(MyEquityModule_ProvideMyEquityViewFactory.create(builder.myEquityModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six providers go in, in the order model, view, error handler, Application, image loader, app
    // manager; applicationProvider is the same adapter the model factory uses.
    this.myEquityPresenterProvider = DoubleCheck.provider(MyEquityPresenter_Factory.create(provideMyEquityModelProvider, provideMyEquityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Layout manager and adapter come from the module and are cached, so injecting another
    // fragment through this same component reuses the same two instances.
    this.provideLayoutManagerProvider = DoubleCheck.provider(MyEquityModule_ProvideLayoutManagerFactory.create(builder.myEquityModule));
    this.provideMyEquityAdapterProvider = DoubleCheck.provider(MyEquityModule_ProvideMyEquityAdapterFactory.create(builder.myEquityModule));
  }

  /**
   * The fragment returned by the helper is discarded; all the work is done on the passed fragment.
   */
  @Override
  public void inject(MyEquityFragment fragment) {
    injectMyEquityFragment(fragment);
  }

  private MyEquityFragment injectMyEquityFragment(MyEquityFragment instance) {
    // This first get sets off the whole chain: presenter, then contract model, then MyEquityModel
    // with its three app-wide inputs, plus the view. The presenter field sits in the
    // AppSupportFragment base, hence a separate injector from the two fields below.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, myEquityPresenterProvider.get());
    MyEquityFragment_MembersInjector.injectMLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    MyEquityFragment_MembersInjector.injectMMyEquityAdapter(instance, provideMyEquityAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyEquityModule myEquityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names the
     * module's canonical name.
     */
    public MyEquityComponent build() {
      if (myEquityModule == null) {
        throw new IllegalStateException(MyEquityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyEquityComponent(this);
    }

    public Builder myEquityModule(MyEquityModule myEquityModule) {
      // A null argument fails here with a NullPointerException, before build is ever reached.
      this.myEquityModule = Preconditions.checkNotNull(myEquityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent accessor to a Provider; the five classes below repeat the pattern for
   * Gson, Application, RxErrorHandler, ImageLoader and AppManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent turns into a NullPointerException with this message at get
      // time, not when the component is built.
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
