/*
 * Builds the connoisseur list fragment's object graph from a ConnoisseurListModule and an
 * AppComponent, then injects four fields: presenter, list adapter, layout manager and image
 * loader. Builder.build checks that both inputs are present before the private constructor calls
 * initialize. Initialize links providers so the model reaches the presenter through the module's
 * contract binding, and it takes the adapter and layout manager straight from the module. Every
 * DoubleCheck-wrapped provider creates its object on the first get and returns that object
 * afterwards. AppComponent services pass through adapters that query the AppComponent each time.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurListContract;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurListModule;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurListModule_ProvideConnoisseurListAdapterFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurListModule_ProvideConnoisseurListModelFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurListModule_ProvideConnoisseurListViewFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurListModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurListModel;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurListModel_Factory;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurListPresenter;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurListPresenter_Factory;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurListAdapter;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurListFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConnoisseurListComponent implements ConnoisseurListComponent {
  /**
   * The adapter-typed fields keep only the AppComponent and call it per request; the
   * Provider-typed fields are DoubleCheck-wrapped and keep their first result.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete list model, built lazily from the repository manager, Gson and Application and kept
   * for this component.
   */
  private Provider<ConnoisseurListModel> connoisseurListModelProvider;

  /**
   * Contract-typed model produced by the module from the cached concrete model; this is what the
   * presenter is given.
   */
  private Provider<ConnoisseurListContract.Model> provideConnoisseurListModelProvider;

  /**
   * Contract view supplied by the module alone; the presenter receives it through this cached
   * provider.
   */
  private Provider<ConnoisseurListContract.View> provideConnoisseurListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One presenter per component, created on the first inject.
   */
  private Provider<ConnoisseurListPresenter> connoisseurListPresenterProvider;

  /**
   * The adapter is supplied by the module with no other provider input; the cache means a second
   * fragment injected by this component would share one adapter instance.
   */
  private Provider<ConnoisseurListAdapter> provideConnoisseurListAdapterProvider;

  /**
   * A layout manager is also kept per component, so the same object would go to every fragment
   * injected here.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Only Builder.build calls this, once the module and AppComponent are known to be non-null.
   */
  private DaggerConnoisseurListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is instantiated yet: create and DoubleCheck.provider just hold references until a get.
   * Order still matters, since a factory captures the provider field as it stands; the model
   * providers must precede the presenter, or the presenter factory would hold null. The adapter
   * and layout manager depend only on the module, so their place after the presenter is free.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.connoisseurListModelProvider = DoubleCheck.provider(ConnoisseurListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideConnoisseurListModelProvider = DoubleCheck.provider(ConnoisseurListModule_ProvideConnoisseurListModelFactory.create(builder.connoisseurListModule, connoisseurListModelProvider));
    this.provideConnoisseurListViewProvider = DoubleCheck.provider(ConnoisseurListModule_ProvideConnoisseurListViewFactory.create(builder.connoisseurListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order is fixed by the factory: contract model, contract view, error handler,
    // Application, image loader, app manager.
    this.connoisseurListPresenterProvider = DoubleCheck.provider(ConnoisseurListPresenter_Factory.create(provideConnoisseurListModelProvider, provideConnoisseurListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Only the module is passed in, so changing the adapter's inputs means changing the module's
    // provide method.
    this.provideConnoisseurListAdapterProvider = DoubleCheck.provider(ConnoisseurListModule_ProvideConnoisseurListAdapterFactory.create(builder.connoisseurListModule));
    this.provideLayoutManagerProvider = DoubleCheck.provider(ConnoisseurListModule_ProvideLayoutManagerFactory.create(builder.connoisseurListModule));
  }

  /**
   * Works on the given fragment in place; the return value of the helper is ignored.
   */
  @Override
  public void inject(ConnoisseurListFragment fragment) {
    injectConnoisseurListFragment(fragment);
  }

  /**
   * The presenter is fetched first, so on the first call the model, the view binding and the
   * presenter are built before any other field is set.
   */
  private ConnoisseurListFragment injectConnoisseurListFragment(ConnoisseurListFragment instance) {
    // Sets mPresenter through the shared base-fragment injector, not the list fragment's own
    // injector.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, connoisseurListPresenterProvider.get());
    // The adapter and layout manager come from their caches; the image loader below is read from
    // the AppComponent anew on each injection.
    ConnoisseurListFragment_MembersInjector.injectMAdapter(instance, provideConnoisseurListAdapterProvider.get());
    ConnoisseurListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ConnoisseurListFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Keeps the module and AppComponent until build; each setter returns the builder for chaining.
   */
  public static final class Builder {
    private ConnoisseurListModule connoisseurListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first; e.g. a builder given only an AppComponent throws
     * IllegalStateException naming ConnoisseurListModule's canonical name plus " must be set".
     */
    public ConnoisseurListComponent build() {
      if (connoisseurListModule == null) {
        throw new IllegalStateException(ConnoisseurListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnoisseurListComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, before build; a repeated call replaces the
     * stored module.
     */
    public Builder connoisseurListModule(ConnoisseurListModule connoisseurListModule) {
      this.connoisseurListModule = Preconditions.checkNotNull(connoisseurListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Thin Provider over the AppComponent accessor: nothing is stored, and a null result throws
   * NullPointerException with the message shown. The adapters below differ only in the accessor
   * and type.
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
   * One adapter serves both the presenter factory and the direct mImageLoader injection.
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
