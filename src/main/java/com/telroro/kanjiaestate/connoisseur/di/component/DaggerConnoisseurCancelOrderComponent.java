/*
 * Implements ConnoisseurCancelOrderComponent by wiring a fixed graph of providers once, at build
 * time, and reusing it for every injection. Builder gathers a ConnoisseurCancelOrderModule and an
 * AppComponent, and the private constructor passes them to initialize. initialize links adapters
 * over AppComponent into the model, then the module's model and view bindings, and finally the
 * presenter. inject sets only the fragment's presenter, through
 * AppSupportFragment_MembersInjector, and each of the six nested adapter classes reads one object
 * from AppComponent on every get().
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurCancelOrderModule;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderModelFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderViewFactory;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurCancelOrderModel;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurCancelOrderModel_Factory;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurCancelOrderPresenter;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurCancelOrderPresenter_Factory;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurCancelOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConnoisseurCancelOrderComponent implements ConnoisseurCancelOrderComponent {
  /**
   * Adapter fields read AppComponent on each get() and are not wrapped in DoubleCheck, so any
   * reuse of those objects is decided by AppComponent, not here.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so this component builds at most one ConnoisseurCancelOrderModel,
   * which then feeds the module's model binding.
   */
  private Provider<ConnoisseurCancelOrderModel> connoisseurCancelOrderModelProvider;

  private Provider<ConnoisseurCancelOrderContract.Model> provideConnoisseurCancelOrderModelProvider;

  private Provider<ConnoisseurCancelOrderContract.View> provideConnoisseurCancelOrderViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Also memoized: every fragment passed to inject on the same component instance receives the
   * same presenter object.
   */
  private Provider<ConnoisseurCancelOrderPresenter> connoisseurCancelOrderPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or AppComponent.
   */
  private DaggerConnoisseurCancelOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field must be assigned before a later line passes it to a create call,
   * because the field's value at that moment is what gets passed, and moved below its first use a
   * field would be handed over as null. For example, applicationProvider is set before both the
   * model factory and the presenter factory, which then share that one adapter. DoubleCheck
   * wrappers build nothing until their first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.connoisseurCancelOrderModelProvider = DoubleCheck.provider(ConnoisseurCancelOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideConnoisseurCancelOrderModelProvider = DoubleCheck.provider(ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderModelFactory.create(builder.connoisseurCancelOrderModule, connoisseurCancelOrderModelProvider));
    this.provideConnoisseurCancelOrderViewProvider = DoubleCheck.provider(ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderViewFactory.create(builder.connoisseurCancelOrderModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.connoisseurCancelOrderPresenterProvider = DoubleCheck.provider(ConnoisseurCancelOrderPresenter_Factory.create(provideConnoisseurCancelOrderModelProvider, provideConnoisseurCancelOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds the presenter, pulling the model and view bindings and the four
   * AppComponent objects through their providers; later calls, on any fragment, receive the cached
   * presenter.
   */
  @Override
  public void inject(ConnoisseurCancelOrderFragment fragment) {
    injectConnoisseurCancelOrderFragment(fragment);
  }

  private ConnoisseurCancelOrderFragment injectConnoisseurCancelOrderFragment(ConnoisseurCancelOrderFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, connoisseurCancelOrderPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required; each setter rejects null at once with a NullPointerException, and
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ConnoisseurCancelOrderModule connoisseurCancelOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so with neither set the IllegalStateException names
     * ConnoisseurCancelOrderModule; each successful build returns a separate component with its
     * own cached model and presenter.
     */
    public ConnoisseurCancelOrderComponent build() {
      if (connoisseurCancelOrderModule == null) {
        throw new IllegalStateException(ConnoisseurCancelOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnoisseurCancelOrderComponent(this);
    }

    public Builder connoisseurCancelOrderModule(ConnoisseurCancelOrderModule connoisseurCancelOrderModule) {
      this.connoisseurCancelOrderModule = Preconditions.checkNotNull(connoisseurCancelOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; get() asks AppComponent on every call
   * and throws a NullPointerException with the given message rather than pass null on to the model
   * factory.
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
   * Same pattern for the Gson object that the model factory receives.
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
   * Shared by the model factory and the presenter factory, so both obtain the Application through
   * this one adapter.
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
   * Feeds only the presenter factory; like the other adapters it keeps no value between calls.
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
   * Feeds only the presenter factory here, since inject sets no image loader on this fragment.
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
   * Last of the six adapters; the presenter factory is its only consumer.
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
