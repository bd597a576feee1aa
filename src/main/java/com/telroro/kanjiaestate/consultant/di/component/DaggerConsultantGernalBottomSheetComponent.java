/*
 * Builds the dependencies of ConsultantGernalBottomSheetFragment. The Builder collects a
 * ConsultantGernalBottomSheetModule and an AppComponent, initialize wires providers from them, and
 * inject gives the fragment its presenter. App-wide services (repository manager, Gson,
 * Application, error handler, image loader, app manager) are read from the AppComponent through
 * small adapter providers that cache nothing. The model, contract model, view and presenter
 * providers are wrapped in DoubleCheck, so each of those objects is built at most once per
 * component. No object is built in initialize; the first presenter get() during inject triggers
 * the whole chain.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.consultant.contract.ConsultantGernalBottomSheetContract;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantGernalBottomSheetModule;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetModelFactory;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetViewFactory;
import com.telroro.kanjiaestate.consultant.model.ConsultantGernalBottomSheetModel;
import com.telroro.kanjiaestate.consultant.model.ConsultantGernalBottomSheetModel_Factory;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantGernalBottomSheetPresenter;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantGernalBottomSheetPresenter_Factory;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantGernalBottomSheetFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component instance holds one set of cached providers, so two fragments injected from the
 * same instance would receive the same presenter object.
 */
public final class DaggerConsultantGernalBottomSheetComponent implements ConsultantGernalBottomSheetComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ConsultantGernalBottomSheetModel> consultantGernalBottomSheetModelProvider;

  private Provider<ConsultantGernalBottomSheetContract.Model> provideConsultantGernalBottomSheetModelProvider;

  private Provider<ConsultantGernalBottomSheetContract.View> provideConsultantGernalBottomSheetViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ConsultantGernalBottomSheetPresenter> consultantGernalBottomSheetPresenterProvider;

  /**
   * Private, so a component can only be made through Builder.build(), which has already checked
   * that both inputs are set before initialize reads them.
   */
  private DaggerConsultantGernalBottomSheetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider objects it is given. The AppComponent
   * adapters exist before the model factory takes them, the model provider before the module maps
   * it to the contract type, and the presenter factory is created last, after everything it takes.
   * A provider still null at that point would be stored as null and fail only on a later get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck memoizes: the first get() runs the factory and later calls return that same
    // model, so the module's provide method always receives one shared
    // ConsultantGernalBottomSheetModel.
    this.consultantGernalBottomSheetModelProvider = DoubleCheck.provider(ConsultantGernalBottomSheetModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The presenter is given this contract-typed provider, not the concrete model provider above.
    this.provideConsultantGernalBottomSheetModelProvider = DoubleCheck.provider(ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetModelFactory.create(builder.consultantGernalBottomSheetModule, consultantGernalBottomSheetModelProvider));
    this.provideConsultantGernalBottomSheetViewProvider = DoubleCheck.provider(ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetViewFactory.create(builder.consultantGernalBottomSheetModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // applicationProvider is the same adapter the model factory got, so model and presenter both
    // read Application from AppComponent.application().
    this.consultantGernalBottomSheetPresenterProvider = DoubleCheck.provider(ConsultantGernalBottomSheetPresenter_Factory.create(provideConsultantGernalBottomSheetModelProvider, provideConsultantGernalBottomSheetViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ConsultantGernalBottomSheetFragment fragment) {
    injectConsultantGernalBottomSheetFragment(fragment);
  }

  /**
   * Sets only the presenter field that comes through AppSupportFragment. The first get() builds
   * the model, contract model, view and then the presenter; later inject calls on this component
   * reuse that cached presenter.
   */
  private ConsultantGernalBottomSheetFragment injectConsultantGernalBottomSheetFragment(ConsultantGernalBottomSheetFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, consultantGernalBottomSheetPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. The setters reject null at once with NullPointerException, and
   * build() throws IllegalStateException for an input never set, checking the module before the
   * AppComponent.
   */
  public static final class Builder {
    private ConsultantGernalBottomSheetModule consultantGernalBottomSheetModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() with no module throws IllegalStateException whose
     * message is the module's canonical name followed by " must be set".
     */
    public ConsultantGernalBottomSheetComponent build() {
      if (consultantGernalBottomSheetModule == null) {
        throw new IllegalStateException(ConsultantGernalBottomSheetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultantGernalBottomSheetComponent(this);
    }

    public Builder consultantGernalBottomSheetModule(ConsultantGernalBottomSheetModule consultantGernalBottomSheetModule) {
      this.consultantGernalBottomSheetModule = Preconditions.checkNotNull(consultantGernalBottomSheetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
