/*
 * Joins values from the application-wide AppComponent with those of a CollectionModule, then
 * writes a presenter, a layout manager and an adapter into a CollectionFragment. Builder checks
 * that both inputs are set. The constructor then wires a chain of Provider objects in initialize,
 * and nothing is built until inject asks those providers for values. Providers wrapped by
 * DoubleCheck give one instance per component. The presenter provider is not wrapped, so each
 * inject call builds a new presenter that still shares the one model and view.
 */
package com.telroro.kanjiaestate.center.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.adapter.collectionAdapter.CollectAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.di.module.CollectionModule_ProvideCollectAdapterFactory;
import com.telroro.kanjiaestate.center.di.module.CollectionModule_ProvideCollectionModelFactory;
import com.telroro.kanjiaestate.center.di.module.CollectionModule_ProvideCollectionViewFactory;
import com.telroro.kanjiaestate.center.di.module.CollectionModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.center.model.CollectionModel;
import com.telroro.kanjiaestate.center.model.CollectionModel_Factory;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter_Factory;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCollectionComponent implements CollectionComponent {
  /**
   * Passes every get through to the AppComponent and keeps no value itself; the gson, application,
   * rxErrorHandler, imageLoader and appManager fields work the same way.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds the single CollectionModel of this component, built from the repository manager, Gson
   * and Application on the first get.
   */
  private Provider<CollectionModel> collectionModelProvider;

  private Provider<CollectionContract.Model> provideCollectionModelProvider;

  private Provider<CollectionContract.View> provideCollectionViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * This is the only provider here that is not wrapped in DoubleCheck, so every get runs the
   * presenter factory again.
   */
  private Provider<CollectionPresenter> collectionPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<CollectAdapter> provideCollectAdapterProvider;

  private DaggerCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is created after the providers it is handed, because the factories keep the
    // field values given at create time; moving the model line above these three would hand it
    // nulls.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get build the model and later gets return that same object, with
    // creation under a lock.
    this.collectionModelProvider = DoubleCheck.provider(CollectionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method receives the memoized CollectionModel, and its result is
    // memoized again, so the presenter always sees one Contract.Model per component.
    this.provideCollectionModelProvider = DoubleCheck.provider(CollectionModule_ProvideCollectionModelFactory.create(builder.collectionModule, collectionModelProvider));
    this.provideCollectionViewProvider = DoubleCheck.provider(CollectionModule_ProvideCollectionViewFactory.create(builder.collectionModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Example: injecting two fragments with one component gives two distinct presenters that share
    // one model, one view and the AppComponent values.
    this.collectionPresenterProvider = CollectionPresenter_Factory.create(provideCollectionModelProvider, provideCollectionViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    // The layout manager and adapter come from the module alone and are memoized, so every
    // fragment injected by this component receives the same LayoutManager and the same adapter.
    this.provideLayoutManagerProvider = DoubleCheck.provider(CollectionModule_ProvideLayoutManagerFactory.create(builder.collectionModule));
    this.provideCollectAdapterProvider = DoubleCheck.provider(CollectionModule_ProvideCollectAdapterFactory.create(builder.collectionModule));
  }

  @Override
  public void inject(CollectionFragment fragment) {
    injectCollectionFragment(fragment);
  }

  /**
   * Fields are set in the order presenter, layout manager, adapter. The presenter get is where the
   * model, the view and the AppComponent values are first requested, so a null from the
   * AppComponent surfaces here as a NullPointerException.
   */
  private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, collectionPresenterProvider.get());
    CollectionFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CollectionFragment_MembersInjector.injectMCollectionAdapter(instance, provideCollectAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CollectionModule collectionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the message names CollectionModule.
     */
    public CollectionComponent build() {
      if (collectionModule == null) {
        throw new IllegalStateException(CollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    public Builder collectionModule(CollectionModule collectionModule) {
      // A null argument fails here with a NullPointerException instead of later in build; calling
      // the setter again replaces the earlier module.
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the AppComponent and asks it again on each get; a null answer throws a
   * NullPointerException with the message below.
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
   * Same pass-through as above, for the Gson instance used by the model.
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
   * Same pass-through for the Application, which both the model and the presenter receive.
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
   * Same pass-through for the RxErrorHandler, requested only when a presenter is built.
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
   * Same pass-through for the ImageLoader, also requested only when a presenter is built.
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
   * Same pass-through for the AppManager, the last presenter argument.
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
