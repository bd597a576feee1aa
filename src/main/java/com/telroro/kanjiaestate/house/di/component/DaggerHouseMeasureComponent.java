/*
 * Builds the object graph for HouseMeasureFragment and fills its presenter, layout manager and
 * recommend adapter fields. A Builder takes a HouseMeasureModule and an AppComponent, and
 * initialize wires the model-to-presenter chain and then the module's layout manager. AppComponent
 * services arrive through Provider classes that re-query it on every get(). The model, view,
 * adapter, presenter and layout manager providers are DoubleCheck-scoped, so each is created once
 * per component. The recommend adapter provider is shared by the presenter and the fragment, so
 * both work on one adapter instance.
 */
package com.telroro.kanjiaestate.house.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule;
import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule_ProvideHouseMeasureModelFactory;
import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule_ProvideHouseMeasureRecommendAdapterFactory;
import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule_ProvideHouseMeasureViewFactory;
import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.house.model.HouseMeasureModel;
import com.telroro.kanjiaestate.house.model.HouseMeasureModel_Factory;
import com.telroro.kanjiaestate.house.presenter.HouseMeasurePresenter;
import com.telroro.kanjiaestate.house.presenter.HouseMeasurePresenter_Factory;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHouseMeasureComponent implements HouseMeasureComponent {
  /**
   * Unscoped bridge: this field and the other com_jess_arms_di_component_AppComponent_* fields ask
   * the AppComponent again on each get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-scoped HouseMeasureModel, built from the repository manager, Gson and Application
   * on the first request.
   */
  private Provider<HouseMeasureModel> houseMeasureModelProvider;

  /**
   * Passes the scoped model through the module so the presenter gets it as the contract Model
   * type.
   */
  private Provider<HouseMeasureContract.Model> provideHouseMeasureModelProvider;

  private Provider<HouseMeasureContract.View> provideHouseMeasureViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scoped adapter handed to both the presenter and the fragment; every get() after the first
   * returns the same object.
   */
  private Provider<HouseMeasureRecommendAdapter> provideHouseMeasureRecommendAdapterProvider;

  /**
   * Scoped presenter: one component injecting two fragments gives them one presenter, and each
   * build() gives a fresh one.
   */
  private Provider<HouseMeasurePresenter> houseMeasurePresenterProvider;

  /**
   * Comes only from the module and is given only to the fragment.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private so that construction goes through Builder.build, which has already checked both
   * inputs.
   */
  private DaggerHouseMeasureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by reference into each create call, so any field must be assigned before
   * a later line hands it on. The adapter is wired before the presenter for that reason. The
   * layout manager can come last because nothing here depends on it, and DoubleCheck still puts
   * off creation until get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.houseMeasureModelProvider = DoubleCheck.provider(HouseMeasureModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHouseMeasureModelProvider = DoubleCheck.provider(HouseMeasureModule_ProvideHouseMeasureModelFactory.create(builder.houseMeasureModule, houseMeasureModelProvider));
    this.provideHouseMeasureViewProvider = DoubleCheck.provider(HouseMeasureModule_ProvideHouseMeasureViewFactory.create(builder.houseMeasureModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideHouseMeasureRecommendAdapterProvider = DoubleCheck.provider(HouseMeasureModule_ProvideHouseMeasureRecommendAdapterFactory.create(builder.houseMeasureModule));
    // Presenter inputs: the contract Model and View, four AppComponent services and the scoped
    // recommend adapter.
    this.houseMeasurePresenterProvider = DoubleCheck.provider(HouseMeasurePresenter_Factory.create(provideHouseMeasureModelProvider, provideHouseMeasureViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideHouseMeasureRecommendAdapterProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(HouseMeasureModule_ProvideLayoutManagerFactory.create(builder.houseMeasureModule));
  }

  @Override
  public void inject(HouseMeasureFragment fragment) {
    injectHouseMeasureFragment(fragment);
  }

  /**
   * Injects the presenter, then the layout manager, then the adapter. The presenter's get() on a
   * new component already creates the adapter, so the adapter's get() returns that cached object
   * rather than a second one.
   */
  private HouseMeasureFragment injectHouseMeasureFragment(HouseMeasureFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, houseMeasurePresenterProvider.get());
    HouseMeasureFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HouseMeasureFragment_MembersInjector.injectMRecommendAdapter(instance, provideHouseMeasureRecommendAdapterProvider.get());
    return instance;
  }

  /**
   * Gathers the two required inputs. Each setter throws NullPointerException on null, returns the
   * Builder for chaining and overwrites any earlier value.
   */
  public static final class Builder {
    private HouseMeasureModule houseMeasureModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither input set, the module check fails first, so the IllegalStateException names
     * HouseMeasureModule. Each successful call builds an independent component with its own scoped
     * objects.
     */
    public HouseMeasureComponent build() {
      if (houseMeasureModule == null) {
        throw new IllegalStateException(HouseMeasureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseMeasureComponent(this);
    }

    public Builder houseMeasureModule(HouseMeasureModule houseMeasureModule) {
      this.houseMeasureModule = Preconditions.checkNotNull(houseMeasureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() and throws NullPointerException with the
   * message below if it returns null.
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
   * Same delegation for Gson, which only the model factory consumes.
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
   * Same delegation for Application, which is shared by the model and the presenter through this
   * one provider.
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
   * Same delegation for ImageLoader, which is used only by the presenter here.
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
