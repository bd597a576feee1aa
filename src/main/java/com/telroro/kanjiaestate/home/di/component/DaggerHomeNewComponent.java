/*
 * Supplies HomeNewFragment with its presenter, layout manager and pager adapter, drawing on a
 * HomeNewModule and the app-wide AppComponent. The Builder collects both inputs and build() checks
 * them. The constructor's initialize() then links a chain of Provider objects once: AppComponent
 * adapters feed HomeNewModel, which feeds the module's model provider, which together with the
 * view and shared services feeds the presenter. inject() pulls from these cached providers, so
 * every fragment injected by one component instance receives the same presenter, layout manager
 * and adapter objects.
 */
package com.telroro.kanjiaestate.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.app.base.AppBasicFragment_MembersInjector;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule_ProvideHomeNewModelFactory;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule_ProvideHomeNewPagerAdapterFactory;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule_ProvideHomeNewViewFactory;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.home.model.HomeNewModel;
import com.telroro.kanjiaestate.home.model.HomeNewModel_Factory;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter_Factory;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment_MembersInjector;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeNewComponent implements HomeNewComponent {
  /**
   * Adapters over AppComponent accessors; unlike the DoubleCheck providers below, they cache
   * nothing and ask the AppComponent again on every get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached per component: the HomeNewModel is built on the first get() and then reused, including
   * through provideHomeNewModelProvider.
   */
  private Provider<HomeNewModel> homeNewModelProvider;

  private Provider<HomeNewContract.Model> provideHomeNewModelProvider;

  /**
   * The view is supplied by the HomeNewModule given to the Builder and is cached after its first
   * get().
   */
  private Provider<HomeNewContract.View> provideHomeNewViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<HomeNewPresenter> homeNewPresenterProvider;

  /**
   * The module's CustomHomeLinearLayoutManager; because it is cached, there is one instance per
   * component.
   */
  private Provider<CustomHomeLinearLayoutManager> provideLayoutManagerProvider;

  /**
   * The module's pager adapter, which is likewise created at most once per component.
   */
  private Provider<HomeNewPagerAdapter> provideHomeNewPagerAdapterProvider;

  /**
   * Private; reached only through builder().build(), which has already checked that both inputs
   * are non-null.
   */
  private DaggerHomeNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call captures the provider fields as they are at that moment. A
   * dependency must therefore be assigned before the line that passes it on, or the factory holds
   * null and fails only later, on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the model a per-component singleton; the bare factory would build a new
    // HomeNewModel on each get().
    this.homeNewModelProvider = DoubleCheck.provider(HomeNewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHomeNewModelProvider = DoubleCheck.provider(HomeNewModule_ProvideHomeNewModelFactory.create(builder.homeNewModule, homeNewModelProvider));
    this.provideHomeNewViewProvider = DoubleCheck.provider(HomeNewModule_ProvideHomeNewViewFactory.create(builder.homeNewModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter receives providers, not values; nothing is constructed until
    // injectHomeNewFragment() calls get().
    this.homeNewPresenterProvider = DoubleCheck.provider(HomeNewPresenter_Factory.create(provideHomeNewModelProvider, provideHomeNewViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(HomeNewModule_ProvideLayoutManagerFactory.create(builder.homeNewModule));
    this.provideHomeNewPagerAdapterProvider = DoubleCheck.provider(HomeNewModule_ProvideHomeNewPagerAdapterFactory.create(builder.homeNewModule));
  }

  /**
   * Fills the fragment's fields; calling it again on the same component injects the same cached
   * objects.
   */
  @Override
  public void inject(HomeNewFragment fragment) {
    injectHomeNewFragment(fragment);
  }

  private HomeNewFragment injectHomeNewFragment(HomeNewFragment instance) {
    // The presenter field is declared in the AppBasicFragment base class, hence its own injector;
    // the layout manager and pager adapter belong to HomeNewFragment itself.
    AppBasicFragment_MembersInjector.injectMPresenter(instance, homeNewPresenterProvider.get());
    HomeNewFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    HomeNewFragment_MembersInjector.injectMHomeNewPagerAdapter(instance, provideHomeNewPagerAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters are required before build() and may be called in either order; each build()
   * creates a separate component with its own caches.
   */
  public static final class Builder {
    private HomeNewModule homeNewModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeNewComponent build() {
      if (homeNewModule == null) {
        // A missing input fails here, naming its class, rather than later as a null dereference
        // inside initialize() or get().
        throw new IllegalStateException(HomeNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeNewComponent(this);
    }

    public Builder homeNewModule(HomeNewModule homeNewModule) {
      // A null argument is rejected at once with a NullPointerException from checkNotNull.
      this.homeNewModule = Preconditions.checkNotNull(homeNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter turns one AppComponent accessor into a Provider, holding the AppComponent
   * so that the lookup happens on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent throws a NullPointerException with this message
      // instead of reaching the model.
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
      // Called both when the presenter is built and for any other consumer, each time querying
      // appComponent.imageLoader() anew.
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
