/*
 * Wires the intelligence list screen. From an AppComponent and an IntelligenceListModule it builds
 * cached providers for model, view, adapter and presenter, then injects the presenter, adapter and
 * image loader into an IntelligenceListFragment. Builder must receive both inputs before build,
 * and the constructor calls initialize once; inject only reads from the providers set up there.
 * The adapter provider is handed to the presenter as well as used for the fragment, and because it
 * is cached both get the same adapter object. Nested classes turn AppComponent accessors into
 * providers that reject null.
 */
package com.telroro.kanjiaestate.house.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule;
import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule_ProvideIntelligenceListAdapterFactory;
import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule_ProvideListeningPostModelFactory;
import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule_ProvideListeningPostViewFactory;
import com.telroro.kanjiaestate.house.model.IntelligenceListModel;
import com.telroro.kanjiaestate.house.model.IntelligenceListModel_Factory;
import com.telroro.kanjiaestate.house.presenter.IntelligenceListPresenter;
import com.telroro.kanjiaestate.house.presenter.IntelligenceListPresenter_Factory;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.telroro.kanjiaestate.house.view.fragment.IntelligenceListFragment;
import com.telroro.kanjiaestate.house.view.fragment.IntelligenceListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIntelligenceListComponent implements IntelligenceListComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, cached. The module maps it to IntelligenceListContract.Model on the next
   * field.
   */
  private Provider<IntelligenceListModel> intelligenceListModelProvider;

  private Provider<IntelligenceListContract.Model> provideListeningPostModelProvider;

  private Provider<IntelligenceListContract.View> provideListeningPostViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Assigned before the presenter provider because the presenter factory takes it as an argument.
   */
  private Provider<IntelligenceListAdapter> provideIntelligenceListAdapterProvider;

  private Provider<IntelligenceListPresenter> intelligenceListPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that both builder fields are non-null.
   */
  private DaggerIntelligenceListComponent(Builder builder) {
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
    // The model is built at most once per component from the repository manager, Gson and
    // Application.
    this.intelligenceListModelProvider = DoubleCheck.provider(IntelligenceListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideListeningPostModelProvider = DoubleCheck.provider(IntelligenceListModule_ProvideListeningPostModelFactory.create(builder.intelligenceListModule, intelligenceListModelProvider));
    this.provideListeningPostViewProvider = DoubleCheck.provider(IntelligenceListModule_ProvideListeningPostViewFactory.create(builder.intelligenceListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideIntelligenceListAdapterProvider = DoubleCheck.provider(IntelligenceListModule_ProvideIntelligenceListAdapterFactory.create(builder.intelligenceListModule));
    // Seven inputs. The adapter provider is the same cached instance injected into the fragment,
    // so the presenter and the fragment share one adapter per component.
    this.intelligenceListPresenterProvider = DoubleCheck.provider(IntelligenceListPresenter_Factory.create(provideListeningPostModelProvider, provideListeningPostViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideIntelligenceListAdapterProvider));
  }

  @Override
  public void inject(IntelligenceListFragment fragment) {
    injectIntelligenceListFragment(fragment);
  }

  /**
   * If building the presenter already pulled the adapter, the adapter get() that follows returns
   * that same cached instance rather than a new one. A second inject on this component reuses the
   * presenter and adapter but asks the AppComponent again for the image loader.
   */
  private IntelligenceListFragment injectIntelligenceListFragment(IntelligenceListFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, intelligenceListPresenterProvider.get());
    IntelligenceListFragment_MembersInjector.injectMAdapter(instance, provideIntelligenceListAdapterProvider.get());
    IntelligenceListFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build. Setters throw NullPointerException on null, and
   * repeated calls keep the last value.
   */
  public static final class Builder {
    private IntelligenceListModule intelligenceListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the error names
     * IntelligenceListModule.
     */
    public IntelligenceListComponent build() {
      if (intelligenceListModule == null) {
        throw new IllegalStateException(IntelligenceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntelligenceListComponent(this);
    }

    public Builder intelligenceListModule(IntelligenceListModule intelligenceListModule) {
      this.intelligenceListModule = Preconditions.checkNotNull(intelligenceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to AppComponent.repositoryManager() without caching and throws
   * NullPointerException with the given message if that returns null. Only the model factory uses
   * it here.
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
   * Gson reaches only the model factory.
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
   * Used by both the model and the presenter factories.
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
   * The error handler goes only to the presenter.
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
   * Read by the presenter factory and directly in inject, each time through a new AppComponent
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
   * The app manager goes only to the presenter.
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
