/*
 * Builds the object graph for HouseListFragment and fills its presenter and list adapter fields. A
 * Builder takes a HouseListModule and an AppComponent, and initialize chains providers from the
 * AppComponent services through the model and view to the presenter. Shared services come in
 * through small Provider classes that query the AppComponent on every get(). The model, view,
 * adapter and presenter providers are DoubleCheck-scoped, so each exists once per component. The
 * adapter provider feeds both the presenter and the fragment, so both end up holding the same
 * adapter object.
 */
package com.telroro.kanjiaestate.house.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.di.module.HouseListModule;
import com.telroro.kanjiaestate.house.di.module.HouseListModule_ProvideHouseListAdapterFactory;
import com.telroro.kanjiaestate.house.di.module.HouseListModule_ProvideHouseListModelFactory;
import com.telroro.kanjiaestate.house.di.module.HouseListModule_ProvideHouseListViewFactory;
import com.telroro.kanjiaestate.house.model.HouseListModel;
import com.telroro.kanjiaestate.house.model.HouseListModel_Factory;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter_Factory;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHouseListComponent implements HouseListComponent {
  /**
   * Unscoped bridge: each get() on this and the other com_jess_arms_di_component_AppComponent_*
   * fields asks the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-scoped HouseListModel built from the repository manager, Gson and Application the
   * first time it is requested.
   */
  private Provider<HouseListModel> houseListModelProvider;

  /**
   * Wraps the scoped model through the module to expose it as the contract Model the presenter
   * expects.
   */
  private Provider<HouseListContract.Model> provideHouseListModelProvider;

  private Provider<HouseListContract.View> provideHouseListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scoped adapter shared between the presenter and the fragment; both receive the very object the
   * first get() created.
   */
  private Provider<HouseListPageAdaper> provideHouseListAdapterProvider;

  private Provider<HouseListPresenter> houseListPresenterProvider;

  /**
   * Reachable only through Builder.build, after both inputs have been checked as non-null.
   */
  private DaggerHouseListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures its provider arguments immediately, so every field is assigned
   * before any line that passes it on. This is why the adapter provider is set before the
   * presenter provider. Nothing is instantiated here; DoubleCheck creates on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.houseListModelProvider = DoubleCheck.provider(HouseListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHouseListModelProvider = DoubleCheck.provider(HouseListModule_ProvideHouseListModelFactory.create(builder.houseListModule, houseListModelProvider));
    this.provideHouseListViewProvider = DoubleCheck.provider(HouseListModule_ProvideHouseListViewFactory.create(builder.houseListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Must precede the presenter line, which captures this provider; swapping them would hand the
    // presenter factory a null provider.
    this.provideHouseListAdapterProvider = DoubleCheck.provider(HouseListModule_ProvideHouseListAdapterFactory.create(builder.houseListModule));
    // Seven inputs: the contract Model and View, four AppComponent services and the scoped
    // adapter.
    this.houseListPresenterProvider = DoubleCheck.provider(HouseListPresenter_Factory.create(provideHouseListModelProvider, provideHouseListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideHouseListAdapterProvider));
  }

  @Override
  public void inject(HouseListFragment fragment) {
    injectHouseListFragment(fragment);
  }

  /**
   * Injects the presenter before the adapter. On a new component, the presenter's get() creates
   * the adapter first, so the adapter's later get() returns that same cached instance. Injecting a
   * second fragment with the same component reuses both objects.
   */
  private HouseListFragment injectHouseListFragment(HouseListFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, houseListPresenterProvider.get());
    HouseListFragment_MembersInjector.injectMHouseListAdapter(instance, provideHouseListAdapterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters throw NullPointerException on null and return the
   * Builder for chaining, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private HouseListModule houseListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException that names
     * the missing type. Every call yields an independent component with its own scoped presenter
     * and adapter.
     */
    public HouseListComponent build() {
      if (houseListModule == null) {
        throw new IllegalStateException(HouseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseListComponent(this);
    }

    public Builder houseListModule(HouseListModule houseListModule) {
      this.houseListModule = Preconditions.checkNotNull(houseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get(). A null result throws
   * NullPointerException with the given message.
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

  /**
   * Same delegation for Gson, which only the model factory uses.
   */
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
   * Same delegation for Application, which both the model and the presenter use through this one
   * provider.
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

  /**
   * Same delegation for RxErrorHandler, which goes to the presenter.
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

  /**
   * Same delegation for ImageLoader, which goes only to the presenter in this component.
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

  /**
   * Same delegation for AppManager, which goes to the presenter.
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
