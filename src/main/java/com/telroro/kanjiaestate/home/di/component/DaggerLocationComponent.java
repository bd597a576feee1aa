/*
 * Supplies LocationFragment with its presenter, a RecyclerView layout manager and a
 * LocationAdapter, drawing on a LocationModule and the app-wide AppComponent. builder() returns a
 * Builder that must receive both inputs before build(). The private constructor then runs
 * initialize() once to chain Provider objects: AppComponent adapters into LocationModel, then the
 * model and view into LocationPresenter. inject() resolves those providers. The module-backed and
 * presenter providers are all cached, so repeated injection from one component hands out the same
 * instances.
 */
package com.telroro.kanjiaestate.home.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.di.module.LocationModule;
import com.telroro.kanjiaestate.home.di.module.LocationModule_ProvideLocationAdaoterFactory;
import com.telroro.kanjiaestate.home.di.module.LocationModule_ProvideLocationLayoutManagerFactory;
import com.telroro.kanjiaestate.home.di.module.LocationModule_ProvideLocationModelFactory;
import com.telroro.kanjiaestate.home.di.module.LocationModule_ProvideLocationViewFactory;
import com.telroro.kanjiaestate.home.model.LocationModel;
import com.telroro.kanjiaestate.home.model.LocationModel_Factory;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter_Factory;
import com.telroro.kanjiaestate.home.view.adapter.LocationAdapter;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Thin adapters over AppComponent accessors; unlike the providers further down, they cache
   * nothing and query the AppComponent on every get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds the single LocationModel for this component; it is built from the repository manager,
   * Gson and Application on first use.
   */
  private Provider<LocationModel> locationModelProvider;

  /**
   * It is fed locationModelProvider, so the module method receives the cached LocationModel rather
   * than a fresh one.
   */
  private Provider<LocationContract.Model> provideLocationModelProvider;

  private Provider<LocationContract.View> provideLocationViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<LocationPresenter> locationPresenterProvider;

  /**
   * Typed as the general RecyclerView.LayoutManager; the fragment gets whatever concrete manager
   * the module builds, created once per component.
   */
  private Provider<RecyclerView.LayoutManager> provideLocationLayoutManagerProvider;

  private Provider<LocationAdapter> provideLocationAdaoterProvider;

  /**
   * Only build() reaches this constructor, after both Builder fields have been checked.
   */
  private DaggerLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each create() captures the current provider references,
   * so a field used before it is assigned would be passed as null and fail only later, on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.locationModelProvider = DoubleCheck.provider(LocationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLocationModelProvider = DoubleCheck.provider(LocationModule_ProvideLocationModelFactory.create(builder.locationModule, locationModelProvider));
    this.provideLocationViewProvider = DoubleCheck.provider(LocationModule_ProvideLocationViewFactory.create(builder.locationModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // No presenter is constructed here; the factory keeps the six providers, and DoubleCheck
    // defers building until the first get() in injectLocationFragment().
    this.locationPresenterProvider = DoubleCheck.provider(LocationPresenter_Factory.create(provideLocationModelProvider, provideLocationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideLocationLayoutManagerProvider = DoubleCheck.provider(LocationModule_ProvideLocationLayoutManagerFactory.create(builder.locationModule));
    this.provideLocationAdaoterProvider = DoubleCheck.provider(LocationModule_ProvideLocationAdaoterFactory.create(builder.locationModule));
  }

  /**
   * Entry point for the fragment; it delegates to injectLocationFragment, whose return value is
   * not used.
   */
  @Override
  public void inject(LocationFragment fragment) {
    injectLocationFragment(fragment);
  }

  private LocationFragment injectLocationFragment(LocationFragment instance) {
    // mPresenter lives in the AppSupportFragment base class, so that class's injector sets it; the
    // next two lines set fields declared on LocationFragment.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, locationPresenterProvider.get());
    LocationFragment_MembersInjector.injectMLayoutManager(instance, provideLocationLayoutManagerProvider.get());
    LocationFragment_MembersInjector.injectMLocationAdapter(instance, provideLocationAdaoterProvider.get());
    return instance;
  }

  /**
   * Both setters are mandatory and may be called in either order; calling build() twice yields two
   * components with separate caches, each with its own presenter.
   */
  public static final class Builder {
    private LocationModule locationModule;

    private AppComponent appComponent;

    private Builder() {}

    public LocationComponent build() {
      if (locationModule == null) {
        // Reports which input is missing by its canonical class name.
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    public Builder locationModule(LocationModule locationModule) {
      // Rejects null at once, so build() only has to detect a setter that was never called.
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider; the AppComponent is read lazily on each
   * get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from the AppComponent into a NullPointerException carrying this message.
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
