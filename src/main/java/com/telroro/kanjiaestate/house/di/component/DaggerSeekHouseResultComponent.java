/*
 * Wires the seek house result screen. From an AppComponent and a SeekHouseResultModule it builds
 * cached providers for model, view, HouseAdapter and presenter, and injects the presenter and
 * adapter into a SeekHouseResultFragment. Builder requires both inputs, the constructor runs
 * initialize once, and inject only reads from the providers. The adapter provider feeds both the
 * presenter factory and the fragment, and since it is cached they share one HouseAdapter per
 * component. Nested classes turn AppComponent accessors into providers that reject null.
 */
package com.telroro.kanjiaestate.house.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule;
import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule_ProvideSeekHouseResultAdapterFactory;
import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule_ProvideSeekHouseResultModelFactory;
import com.telroro.kanjiaestate.house.di.module.SeekHouseResultModule_ProvideSeekHouseResultViewFactory;
import com.telroro.kanjiaestate.house.model.SeekHouseResultModel;
import com.telroro.kanjiaestate.house.model.SeekHouseResultModel_Factory;
import com.telroro.kanjiaestate.house.presenter.SeekHouseResultPresenter;
import com.telroro.kanjiaestate.house.presenter.SeekHouseResultPresenter_Factory;
import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseResultFragment;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseResultFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSeekHouseResultComponent implements SeekHouseResultComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, cached. The module maps it to SeekHouseResultContract.Model on the next
   * field.
   */
  private Provider<SeekHouseResultModel> seekHouseResultModelProvider;

  private Provider<SeekHouseResultContract.Model> provideSeekHouseResultModelProvider;

  private Provider<SeekHouseResultContract.View> provideSeekHouseResultViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Assigned before the presenter provider, whose factory takes it as its last argument.
   */
  private Provider<HouseAdapter> provideSeekHouseResultAdapterProvider;

  private Provider<SeekHouseResultPresenter> seekHouseResultPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both builder fields are set.
   */
  private DaggerSeekHouseResultComponent(Builder builder) {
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
    // Built at most once per component from the repository manager, Gson and Application.
    this.seekHouseResultModelProvider = DoubleCheck.provider(SeekHouseResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSeekHouseResultModelProvider = DoubleCheck.provider(SeekHouseResultModule_ProvideSeekHouseResultModelFactory.create(builder.seekHouseResultModule, seekHouseResultModelProvider));
    this.provideSeekHouseResultViewProvider = DoubleCheck.provider(SeekHouseResultModule_ProvideSeekHouseResultViewFactory.create(builder.seekHouseResultModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The adapter comes only from the module and is cached, so one HouseAdapter exists per
    // component.
    this.provideSeekHouseResultAdapterProvider = DoubleCheck.provider(SeekHouseResultModule_ProvideSeekHouseResultAdapterFactory.create(builder.seekHouseResultModule));
    // Seven inputs, including the same cached adapter provider the fragment reads during inject.
    this.seekHouseResultPresenterProvider = DoubleCheck.provider(SeekHouseResultPresenter_Factory.create(provideSeekHouseResultModelProvider, provideSeekHouseResultViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideSeekHouseResultAdapterProvider));
  }

  @Override
  public void inject(SeekHouseResultFragment fragment) {
    injectSeekHouseResultFragment(fragment);
  }

  /**
   * If building the presenter already pulled the adapter, the adapter get() here returns that same
   * instance. The image loader reaches this screen only through the presenter, not by direct
   * injection.
   */
  private SeekHouseResultFragment injectSeekHouseResultFragment(SeekHouseResultFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, seekHouseResultPresenterProvider.get());
    SeekHouseResultFragment_MembersInjector.injectMAdapter(instance, provideSeekHouseResultAdapterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null, and repeated calls keep the last value.
   */
  public static final class Builder {
    private SeekHouseResultModule seekHouseResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the message names
     * SeekHouseResultModule.
     */
    public SeekHouseResultComponent build() {
      if (seekHouseResultModule == null) {
        throw new IllegalStateException(SeekHouseResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeekHouseResultComponent(this);
    }

    public Builder seekHouseResultModule(SeekHouseResultModule seekHouseResultModule) {
      this.seekHouseResultModule = Preconditions.checkNotNull(seekHouseResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to AppComponent.repositoryManager() without caching and turns a null
   * result into a NullPointerException with the message below. The other nested classes do the
   * same for their own accessor.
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
   * The image loader goes only to the presenter factory in this component.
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
