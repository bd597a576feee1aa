/*
 * Wires the house type detail screen. It builds a chain of providers from an AppComponent and a
 * HouseTypeDetailModule, then pushes a presenter, image loader, layout manager and adapter into a
 * HouseTypeDetailFragment. Builder collects both inputs and will not build until each is set. The
 * constructor then runs initialize once, creating every provider in dependency order. Each inject
 * call pulls instances from those providers, and the DoubleCheck-wrapped ones return the same
 * object for the life of this component. Small nested classes adapt each AppComponent accessor
 * into a Provider that rejects null.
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
import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.di.module.HouseTypeDetailModule;
import com.telroro.kanjiaestate.house.di.module.HouseTypeDetailModule_ProvideHouseTypeDetailModelFactory;
import com.telroro.kanjiaestate.house.di.module.HouseTypeDetailModule_ProvideHouseTypeDetailOtherAdapterFactory;
import com.telroro.kanjiaestate.house.di.module.HouseTypeDetailModule_ProvideHouseTypeDetailViewFactory;
import com.telroro.kanjiaestate.house.di.module.HouseTypeDetailModule_ProvideOtherLayoutManagerFactory;
import com.telroro.kanjiaestate.house.model.HouseTypeDetailModel;
import com.telroro.kanjiaestate.house.model.HouseTypeDetailModel_Factory;
import com.telroro.kanjiaestate.house.presenter.HouseTypeDetailPresenter;
import com.telroro.kanjiaestate.house.presenter.HouseTypeDetailPresenter_Factory;
import com.telroro.kanjiaestate.house.view.adapter.HouseTypeDetailOtherAdapter;
import com.telroro.kanjiaestate.house.view.fragment.HouseTypeDetailFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseTypeDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHouseTypeDetailComponent implements HouseTypeDetailComponent {
  /**
   * Not cached: every get() on this provider calls back into the AppComponent, unlike the
   * DoubleCheck-wrapped providers below.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds the concrete model built from the repository manager, Gson and Application. The
   * contract-typed provider below wraps it, so consumers see only HouseTypeDetailContract.Model.
   */
  private Provider<HouseTypeDetailModel> houseTypeDetailModelProvider;

  private Provider<HouseTypeDetailContract.Model> provideHouseTypeDetailModelProvider;

  private Provider<HouseTypeDetailContract.View> provideHouseTypeDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter provider. Injecting two fragments through one component gives both the same
   * presenter, and so the same model and view.
   */
  private Provider<HouseTypeDetailPresenter> houseTypeDetailPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideOtherLayoutManagerProvider;

  private Provider<HouseTypeDetailOtherAdapter> provideHouseTypeDetailOtherAdapterProvider;

  /**
   * Only Builder.build reaches this, and it has already rejected a missing module or AppComponent,
   * so initialize reads both builder fields without null checks.
   */
  private DaggerHouseTypeDetailComponent(Builder builder) {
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
    // The cache means this model is built at most once per component, however many times get() is
    // called.
    this.houseTypeDetailModelProvider = DoubleCheck.provider(HouseTypeDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHouseTypeDetailModelProvider = DoubleCheck.provider(HouseTypeDetailModule_ProvideHouseTypeDetailModelFactory.create(builder.houseTypeDetailModule, houseTypeDetailModelProvider));
    this.provideHouseTypeDetailViewProvider = DoubleCheck.provider(HouseTypeDetailModule_ProvideHouseTypeDetailViewFactory.create(builder.houseTypeDetailModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory receives providers, not values, so nothing is built yet; the model,
    // view and presenter are created on the first get(), which happens inside inject.
    this.houseTypeDetailPresenterProvider = DoubleCheck.provider(HouseTypeDetailPresenter_Factory.create(provideHouseTypeDetailModelProvider, provideHouseTypeDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The layout manager and adapter come only from the module and are cached, so each component
    // hands out one of each. Neither is passed to the presenter here.
    this.provideOtherLayoutManagerProvider = DoubleCheck.provider(HouseTypeDetailModule_ProvideOtherLayoutManagerFactory.create(builder.houseTypeDetailModule));
    this.provideHouseTypeDetailOtherAdapterProvider = DoubleCheck.provider(HouseTypeDetailModule_ProvideHouseTypeDetailOtherAdapterFactory.create(builder.houseTypeDetailModule));
  }

  @Override
  public void inject(HouseTypeDetailFragment fragment) {
    injectHouseTypeDetailFragment(fragment);
  }

  /**
   * The presenter get() comes first and, on the first inject, builds the model, contract model,
   * view and presenter behind it. The image loader is then fetched from the AppComponent, and the
   * cached layout manager and adapter are read. Returns the same instance it was given.
   */
  private HouseTypeDetailFragment injectHouseTypeDetailFragment(HouseTypeDetailFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, houseTypeDetailPresenterProvider.get());
    // The image loader provider is not cached, so every inject makes a fresh
    // AppComponent.imageLoader() call.
    HouseTypeDetailFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    HouseTypeDetailFragment_MembersInjector.injectMOtherLayoutManager(instance, provideOtherLayoutManagerProvider.get());
    HouseTypeDetailFragment_MembersInjector.injectMOtherAdapter(instance, provideHouseTypeDetailOtherAdapterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException at once on null, and calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private HouseTypeDetailModule houseTypeDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type, checking the module first. For
     * example, a builder with only appComponent set reports HouseTypeDetailModule.
     */
    public HouseTypeDetailComponent build() {
      if (houseTypeDetailModule == null) {
        throw new IllegalStateException(HouseTypeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseTypeDetailComponent(this);
    }

    public Builder houseTypeDetailModule(HouseTypeDetailModule houseTypeDetailModule) {
      this.houseTypeDetailModule = Preconditions.checkNotNull(houseTypeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent and asks it on each get(). A null from AppComponent surfaces here as a
   * NullPointerException with the message below, not later inside the model. The other five nested
   * classes follow the same pattern for their own accessor.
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
   * Gson reaches only the model factory in this component.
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
   * Application is passed to both the model and the presenter factories.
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
   * The error handler goes only to the presenter factory.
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
   * Read by the presenter factory and directly by inject, each time through a new AppComponent
   * call.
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
   * The app manager goes only to the presenter factory.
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
