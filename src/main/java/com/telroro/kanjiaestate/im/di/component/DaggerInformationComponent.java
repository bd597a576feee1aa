/*
 * Injects InformationFragment with a presenter and an InformationAdapter through Dagger. The
 * Builder needs an InformationModule and the AppComponent; initialize links AppComponent adapters
 * into the model factory, the module into the contract Model, View and adapter providers, and all
 * of these into the presenter factory. Providers that do not come from AppComponent are scoped, so
 * one component yields one model, one view, one adapter and one presenter, and the adapter the
 * presenter gets from its provider is the one placed in the fragment.
 */
package com.telroro.kanjiaestate.im.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.im.contract.InformationContract;
import com.telroro.kanjiaestate.im.di.module.InformationModule;
import com.telroro.kanjiaestate.im.di.module.InformationModule_ProvideInformationAdapterFactory;
import com.telroro.kanjiaestate.im.di.module.InformationModule_ProvideInformationModelFactory;
import com.telroro.kanjiaestate.im.di.module.InformationModule_ProvideInformationViewFactory;
import com.telroro.kanjiaestate.im.model.InformationModel;
import com.telroro.kanjiaestate.im.model.InformationModel_Factory;
import com.telroro.kanjiaestate.im.presenter.InformationPresenter;
import com.telroro.kanjiaestate.im.presenter.InformationPresenter_Factory;
import com.telroro.kanjiaestate.im.view.adapter.InformationAdapter;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No dependency object is created at construction; only the provider chain is built.
 */
public final class DaggerInformationComponent implements InformationComponent {
  /**
   * Unscoped: each get calls the app component again and returns whatever it gives.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Scoped concrete model; nothing but the module's model provider reads it.
   */
  private Provider<InformationModel> informationModelProvider;

  private Provider<InformationContract.Model> provideInformationModelProvider;

  /**
   * Depends only on the module, which therefore decides which View the presenter is bound to.
   */
  private Provider<InformationContract.View> provideInformationViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Shared by the presenter factory and the fragment's adapter field.
   */
  private Provider<InformationAdapter> provideInformationAdapterProvider;

  /**
   * Scoped per component: injecting several fragments with one component gives them a single
   * presenter.
   */
  private Provider<InformationPresenter> informationPresenterProvider;

  /**
   * Only Builder.build calls this, after both inputs have passed its checks.
   */
  private DaggerInformationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create call captures the providers passed to it, so these lines must stay in dependency
    // order; moving one below its first use would hand null to a factory.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck builds the model on the first get and returns that same object afterwards, with
    // locking so two threads racing on the first get still get one model.
    this.informationModelProvider = DoubleCheck.provider(InformationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInformationModelProvider = DoubleCheck.provider(InformationModule_ProvideInformationModelFactory.create(builder.informationModule, informationModelProvider));
    this.provideInformationViewProvider = DoubleCheck.provider(InformationModule_ProvideInformationViewFactory.create(builder.informationModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Assigned before the presenter line because the presenter factory captures it.
    this.provideInformationAdapterProvider = DoubleCheck.provider(InformationModule_ProvideInformationAdapterFactory.create(builder.informationModule));
    // The presenter factory receives seven providers, the adapter being the last.
    this.informationPresenterProvider = DoubleCheck.provider(InformationPresenter_Factory.create(provideInformationModelProvider, provideInformationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideInformationAdapterProvider));
  }

  @Override
  public void inject(InformationFragment fragment) {
    injectInformationFragment(fragment);
  }

  /**
   * The presenter is resolved before the adapter; the first call on this component builds each,
   * and any later call, even for another fragment, reuses both.
   */
  private InformationFragment injectInformationFragment(InformationFragment instance) {
    // Set through the members injector of the shared base fragment class.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, informationPresenterProvider.get());
    // Same scoped provider as the presenter's, so fragment and presenter work with one adapter.
    InformationFragment_MembersInjector.injectInformationAdapter(instance, provideInformationAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the two mandatory inputs until build.
   */
  public static final class Builder {
    private InformationModule informationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset input fails with IllegalStateException naming its class; a completed build gives a
     * new component whose scoped objects are separate from those of any earlier build.
     */
    public InformationComponent build() {
      if (informationModule == null) {
        throw new IllegalStateException(InformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationComponent(this);
    }

    public Builder informationModule(InformationModule informationModule) {
      // A null argument throws NullPointerException here rather than at build.
      this.informationModule = Preconditions.checkNotNull(informationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent method to Provider; checkNotNull turns a null return into a
   * NullPointerException carrying this message.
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
   * Only the model factory uses this Gson adapter.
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
   * Feeds both the model factory and the presenter factory.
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
   * Needed only by the presenter factory, like the image loader and app manager adapters that
   * follow.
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
