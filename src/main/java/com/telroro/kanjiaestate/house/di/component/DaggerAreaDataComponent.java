/*
 * Wires the area data screen. It turns services exposed by an AppComponent into providers. It
 * builds the model, contract model, view, presenter, layout manager and adapter from
 * AreaDataModule and factory classes. It then injects the presenter, image loader, layout manager
 * and adapter into an AreaDataFragment. The Builder must receive both the module and the app
 * component before build, and initialize then creates every provider once, in dependency order.
 * Providers wrapped in DoubleCheck hand out one shared instance per component. The presenter and
 * the app-level adapters ask their source again on every get().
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
import com.telroro.kanjiaestate.house.contract.AreaDataContract;
import com.telroro.kanjiaestate.house.di.module.AreaDataModule;
import com.telroro.kanjiaestate.house.di.module.AreaDataModule_ProvideAreaDataModelFactory;
import com.telroro.kanjiaestate.house.di.module.AreaDataModule_ProvideAreaDataViewFactory;
import com.telroro.kanjiaestate.house.di.module.AreaDataModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.house.di.module.AreaDataModule_ProviderSalesAdapterFactory;
import com.telroro.kanjiaestate.house.model.AreaDataModel;
import com.telroro.kanjiaestate.house.model.AreaDataModel_Factory;
import com.telroro.kanjiaestate.house.presenter.AreaDataPresenter;
import com.telroro.kanjiaestate.house.presenter.AreaDataPresenter_Factory;
import com.telroro.kanjiaestate.house.view.adapter.HouseAreaRankAdapter;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAreaDataComponent implements AreaDataComponent {
  /**
   * Each app-level adapter calls through to the AppComponent on every get() and throws if the
   * AppComponent returns null.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<AreaDataModel> areaDataModelProvider;

  private Provider<AreaDataContract.Model> provideAreaDataModelProvider;

  private Provider<AreaDataContract.View> provideAreaDataViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new presenter from the shared model and
   * view.
   */
  private Provider<AreaDataPresenter> areaDataPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<HouseAreaRankAdapter> providerSalesAdapterProvider;

  private DaggerAreaDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. Each provider is built from fields assigned earlier, and a field read
    // before its assignment would be passed on as null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck caches the first AreaDataModel, so every later get() returns that same model.
    this.areaDataModelProvider = DoubleCheck.provider(AreaDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built by the module from the cached AreaDataModel, and cached itself.
    this.provideAreaDataModelProvider = DoubleCheck.provider(AreaDataModule_ProvideAreaDataModelFactory.create(builder.areaDataModule, areaDataModelProvider));
    this.provideAreaDataViewProvider = DoubleCheck.provider(AreaDataModule_ProvideAreaDataViewFactory.create(builder.areaDataModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The Application provider is shared with the model factory above; both read the same
    // AppComponent.
    this.areaDataPresenterProvider = AreaDataPresenter_Factory.create(provideAreaDataModelProvider, provideAreaDataViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.provideLayoutManagerProvider = DoubleCheck.provider(AreaDataModule_ProvideLayoutManagerFactory.create(builder.areaDataModule));
    this.providerSalesAdapterProvider = DoubleCheck.provider(AreaDataModule_ProviderSalesAdapterFactory.create(builder.areaDataModule));
  }

  @Override
  public void inject(AreaDataFragment fragment) {
    // The returned instance is discarded because injection changes the fragment in place.
    injectAreaDataFragment(fragment);
  }

  private AreaDataFragment injectAreaDataFragment(AreaDataFragment instance) {
    // The presenter is set first, and each inject call gets a new one. Injecting the same fragment
    // twice therefore gives it a different presenter, while the layout manager and the adapter
    // stay the same cached objects.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, areaDataPresenterProvider.get());
    AreaDataFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AreaDataFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    AreaDataFragment_MembersInjector.injectMHouseAreaRankAdapter(instance, providerSalesAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AreaDataModule areaDataModule;

    private AppComponent appComponent;

    private Builder() {}

    public AreaDataComponent build() {
      // Both parts are checked only here, so a missing one fails at build time with an
      // IllegalStateException that names the class.
      if (areaDataModule == null) {
        throw new IllegalStateException(AreaDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaDataComponent(this);
    }

    public Builder areaDataModule(AreaDataModule areaDataModule) {
      // A null argument fails at once through checkNotNull, not at build.
      this.areaDataModule = Preconditions.checkNotNull(areaDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. The lookup happens on each get(), not at
   * construction.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, an error with this message is raised instead of
      // injecting the null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Gson instance, which only the model factory uses here.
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
   * Feeds the presenter factory; the fragment itself does not receive the error handler.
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
   * Used twice: by the presenter factory and directly for the fragment's image loader field.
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
   * Feeds only the presenter factory.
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
