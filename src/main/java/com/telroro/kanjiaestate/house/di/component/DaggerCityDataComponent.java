/*
 * Builds the object graph for CityDataFragment and fills that fragment's injected fields. A
 * Builder takes a CityDataModule and an AppComponent, and initialize wires providers for the
 * model, view, presenter, layout manager and two rank adapters. inject then reads from those
 * providers. The App-wide services (repository manager, Gson, Application, RxErrorHandler,
 * ImageLoader, AppManager) come in through small Provider classes that ask the AppComponent again
 * on every call. Each model, presenter and module-backed provider is wrapped in DoubleCheck, so
 * each component instance creates that object once and reuses it. Calls must run as builder(),
 * both setters, build(), then inject(fragment).
 */
package com.telroro.kanjiaestate.house.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.contract.CityDataContract;
import com.telroro.kanjiaestate.house.di.module.CityDataModule;
import com.telroro.kanjiaestate.house.di.module.CityDataModule_ProvideCityDataModelFactory;
import com.telroro.kanjiaestate.house.di.module.CityDataModule_ProvideCityDataViewFactory;
import com.telroro.kanjiaestate.house.di.module.CityDataModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.house.di.module.CityDataModule_ProviderAreasAdapterFactory;
import com.telroro.kanjiaestate.house.di.module.CityDataModule_ProviderSalesAdapterFactory;
import com.telroro.kanjiaestate.house.model.CityDataModel;
import com.telroro.kanjiaestate.house.model.CityDataModel_Factory;
import com.telroro.kanjiaestate.house.presenter.CityDataPresenter;
import com.telroro.kanjiaestate.house.presenter.CityDataPresenter_Factory;
import com.telroro.kanjiaestate.house.view.adapter.CityAreaRankAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCityDataComponent implements CityDataComponent {
  /**
   * Unscoped bridge to the AppComponent: every get() asks it again instead of holding a value, and
   * the other com_jess_arms_di_component_AppComponent_* fields behave the same way.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-scoped, so the first get() creates CityDataModel from the repository manager, Gson
   * and Application, and later calls return that same object.
   */
  private Provider<CityDataModel> cityDataModelProvider;

  /**
   * Routes the scoped CityDataModel through the module so the presenter receives it as the
   * contract Model type.
   */
  private Provider<CityDataContract.Model> provideCityDataModelProvider;

  private Provider<CityDataContract.View> provideCityDataViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scoped presenter: two fragments injected by one component share one presenter, while two
   * build() calls give two separate presenters.
   */
  private Provider<CityDataPresenter> cityDataPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<HouseAreaRankAdapter> providerSalesAdapterProvider;

  private Provider<CityAreaRankAdapter> providerAreasAdapterProvider;

  /**
   * Private so a component can only come from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerCityDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider objects passed in at
   * that moment. A dependency's field must be set before it is handed on, and moving a line above
   * its inputs would pass null. DoubleCheck puts off creating the object until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.cityDataModelProvider = DoubleCheck.provider(CityDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCityDataModelProvider = DoubleCheck.provider(CityDataModule_ProvideCityDataModelFactory.create(builder.cityDataModule, cityDataModelProvider));
    this.provideCityDataViewProvider = DoubleCheck.provider(CityDataModule_ProvideCityDataViewFactory.create(builder.cityDataModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes the contract Model and View plus four AppComponent services. Application
    // reaches it through the same applicationProvider that the model chain uses.
    this.cityDataPresenterProvider = DoubleCheck.provider(CityDataPresenter_Factory.create(provideCityDataModelProvider, provideCityDataViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The layout manager and both adapters come straight from the module and are scoped like the
    // rest. The presenter is not given any of them, so only the fragment holds them.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CityDataModule_ProvideLayoutManagerFactory.create(builder.cityDataModule));
    this.providerSalesAdapterProvider = DoubleCheck.provider(CityDataModule_ProviderSalesAdapterFactory.create(builder.cityDataModule));
    this.providerAreasAdapterProvider = DoubleCheck.provider(CityDataModule_ProviderAreasAdapterFactory.create(builder.cityDataModule));
  }

  @Override
  public void inject(CityDataFragment fragment) {
    injectCityDataFragment(fragment);
  }

  /**
   * Sets the presenter field declared on the base fragment first, then the fragment's own fields.
   * On a fresh component, the get() calls here are what actually create the presenter and, through
   * it, the model and view.
   */
  private CityDataFragment injectCityDataFragment(CityDataFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, cityDataPresenterProvider.get());
    // ImageLoader goes through the unscoped bridge, so the fragment receives whatever the
    // AppComponent returns at this moment.
    CityDataFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CityDataFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CityDataFragment_MembersInjector.injectMHouseAreaRankAdapter(instance, providerSalesAdapterProvider.get());
    CityDataFragment_MembersInjector.injectMAreaRankAdapter(instance, providerAreasAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Each setter throws NullPointerException at once on null, and
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private CityDataModule cityDataModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the IllegalStateException
     * names CityDataModule. Each successful call returns a new component with its own scoped
     * instances.
     */
    public CityDataComponent build() {
      if (cityDataModule == null) {
        throw new IllegalStateException(CityDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCityDataComponent(this);
    }

    public Builder cityDataModule(CityDataModule cityDataModule) {
      this.cityDataModule = Preconditions.checkNotNull(cityDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get(). A null result throws
   * NullPointerException with the message below instead of reaching the model factory.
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
   * Same delegation for Gson, which feeds only the model factory.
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
   * Same delegation for Application, which is used by both the model and the presenter.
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
   * Same delegation for RxErrorHandler, which is passed only to the presenter.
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
   * Same delegation for ImageLoader, which is used by both the presenter and the fragment.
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
   * Same delegation for AppManager, which is passed only to the presenter.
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
