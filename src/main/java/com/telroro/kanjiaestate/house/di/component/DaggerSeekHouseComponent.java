/*
 * Wires the seek house screen from an AppComponent and a SeekHouseModule, and injects only a
 * presenter into a SeekHouseFragment. Builder requires both inputs, and the constructor runs
 * initialize to line up the providers. The presenter depends on a cached model and view from the
 * module plus four AppComponent values. It and everything behind it are built on the first inject
 * and then reused for the life of the component. Nested classes adapt AppComponent accessors into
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
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule_ProvideSeekHouseModelFactory;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule_ProvideSeekHouseViewFactory;
import com.telroro.kanjiaestate.house.model.SeekHouseModel;
import com.telroro.kanjiaestate.house.model.SeekHouseModel_Factory;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter_Factory;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSeekHouseComponent implements SeekHouseComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, cached. The module's provide method on the next field maps it to
   * SeekHouseContract.Model.
   */
  private Provider<SeekHouseModel> seekHouseModelProvider;

  private Provider<SeekHouseContract.Model> provideSeekHouseModelProvider;

  /**
   * Cached, so the module's view method runs at most once per component.
   */
  private Provider<SeekHouseContract.View> provideSeekHouseViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * The image loader goes only to the presenter here; the fragment gets no direct copy.
   */
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<SeekHousePresenter> seekHousePresenterProvider;

  /**
   * Only Builder.build calls this, after checking both builder fields.
   */
  private DaggerSeekHouseComponent(Builder builder) {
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
    this.seekHouseModelProvider = DoubleCheck.provider(SeekHouseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSeekHouseModelProvider = DoubleCheck.provider(SeekHouseModule_ProvideSeekHouseModelFactory.create(builder.seekHouseModule, seekHouseModelProvider));
    this.provideSeekHouseViewProvider = DoubleCheck.provider(SeekHouseModule_ProvideSeekHouseViewFactory.create(builder.seekHouseModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Cached, so calling inject on two fragments through one component gives both the same
    // presenter instance.
    this.seekHousePresenterProvider = DoubleCheck.provider(SeekHousePresenter_Factory.create(provideSeekHouseModelProvider, provideSeekHouseViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SeekHouseFragment fragment) {
    injectSeekHouseFragment(fragment);
  }

  /**
   * Sets only the presenter field declared on AppSupportFragment. The first call builds the whole
   * chain behind it.
   */
  private SeekHouseFragment injectSeekHouseFragment(SeekHouseFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, seekHousePresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, and calling one twice keeps the last
   * value.
   */
  public static final class Builder {
    private SeekHouseModule seekHouseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first. For example, builder().appComponent(c).build() throws
     * IllegalStateException naming SeekHouseModule.
     */
    public SeekHouseComponent build() {
      if (seekHouseModule == null) {
        throw new IllegalStateException(SeekHouseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeekHouseComponent(this);
    }

    public Builder seekHouseModule(SeekHouseModule seekHouseModule) {
      this.seekHouseModule = Preconditions.checkNotNull(seekHouseModule);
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
   * Like the other AppComponent adapters, this is not cached, so each presenter build asks the
   * AppComponent again.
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
