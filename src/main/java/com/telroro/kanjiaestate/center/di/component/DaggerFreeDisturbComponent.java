/*
 * Gives a FreeDisturbFragment its FreeDisturbPresenter, assembled from AppComponent values and a
 * FreeDisturbModule. Builder checks that both are set. initialize then creates providers in order
 * of dependency, and inject's single get on the presenter provider is what first builds the model,
 * the view and the presenter. All providers created here, apart from the AppComponent
 * pass-throughs, are memoized by DoubleCheck, so one component instance holds at most one of each.
 */
package com.telroro.kanjiaestate.center.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.di.module.FreeDisturbModule;
import com.telroro.kanjiaestate.center.di.module.FreeDisturbModule_ProvideFreeDisturbModelFactory;
import com.telroro.kanjiaestate.center.di.module.FreeDisturbModule_ProvideFreeDisturbViewFactory;
import com.telroro.kanjiaestate.center.model.FreeDisturbModel;
import com.telroro.kanjiaestate.center.model.FreeDisturbModel_Factory;
import com.telroro.kanjiaestate.center.presenter.FreeDisturbPresenter;
import com.telroro.kanjiaestate.center.presenter.FreeDisturbPresenter_Factory;
import com.telroro.kanjiaestate.center.view.fragment.FreeDisturbFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFreeDisturbComponent implements FreeDisturbComponent {
  /**
   * Re-reads the repository manager from the AppComponent on each get; the other pass-through
   * fields behave the same way.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Single FeedBack-style model instance for this component, built lazily from the repository
   * manager, Gson and Application.
   */
  private Provider<FreeDisturbModel> freeDisturbModelProvider;

  private Provider<FreeDisturbContract.Model> provideFreeDisturbModelProvider;

  private Provider<FreeDisturbContract.View> provideFreeDisturbViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized presenter: a second inject with the same component sets the very same object on the
   * new fragment.
   */
  private Provider<FreeDisturbPresenter> freeDisturbPresenterProvider;

  /**
   * Private; Builder.build is the only caller, after its null checks.
   */
  private DaggerFreeDisturbComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Creation order follows the dependencies, because each factory stores the providers it gets
    // at create time, and a field still unset would be passed as null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.freeDisturbModelProvider = DoubleCheck.provider(FreeDisturbModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Memoizes the module's Contract.Model, which wraps the already memoized FreeDisturbModel.
    this.provideFreeDisturbModelProvider = DoubleCheck.provider(FreeDisturbModule_ProvideFreeDisturbModelFactory.create(builder.freeDisturbModule, freeDisturbModelProvider));
    // The view comes from the module alone and is memoized, so the presenter always receives the
    // same View object.
    this.provideFreeDisturbViewProvider = DoubleCheck.provider(FreeDisturbModule_ProvideFreeDisturbViewFactory.create(builder.freeDisturbModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The first get runs the factory with the model, view, error handler, application, image
    // loader and app manager; later gets return the cached presenter.
    this.freeDisturbPresenterProvider = DoubleCheck.provider(FreeDisturbPresenter_Factory.create(provideFreeDisturbModelProvider, provideFreeDisturbViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FreeDisturbFragment fragment) {
    injectFreeDisturbFragment(fragment);
  }

  private FreeDisturbFragment injectFreeDisturbFragment(FreeDisturbFragment instance) {
    // Sets the presenter field only; a null from any AppComponent accessor would surface here as a
    // NullPointerException on the first call.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, freeDisturbPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FreeDisturbModule freeDisturbModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An IllegalStateException names the first missing input, checking the module before the
     * AppComponent.
     */
    public FreeDisturbComponent build() {
      if (freeDisturbModule == null) {
        throw new IllegalStateException(FreeDisturbModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreeDisturbComponent(this);
    }

    public Builder freeDisturbModule(FreeDisturbModule freeDisturbModule) {
      // checkNotNull throws a NullPointerException at once on null; repeated calls keep the last
      // module.
      this.freeDisturbModule = Preconditions.checkNotNull(freeDisturbModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get, caching nothing, and rejects a null result with a
   * NullPointerException.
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
   * Same pass-through for Gson, read by the model factory.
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
   * Same pass-through for the Application, used by both the model and the presenter.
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
   * Same pass-through for the RxErrorHandler given to the presenter.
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
   * Same pass-through for the ImageLoader given to the presenter.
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
   * Same pass-through for the AppManager given to the presenter.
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
