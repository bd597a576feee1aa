/*
 * Wires the consultant detail screen for Dagger. The Builder takes a ConsultantDetailModule and
 * the app-wide AppComponent, and initialize turns them into a chain of providers. The chain runs
 * from repository manager, Gson and Application through the model and the module's model and view
 * bindings to the presenter. Providers wrapped in DoubleCheck keep the first instance they create,
 * so one component hands the same presenter to every fragment it injects. The nested provider
 * classes read objects from AppComponent on each get() and reject null results.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantDetailModule;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantDetailModule_ProvideConsultantDetailModelFactory;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantDetailModule_ProvideConsultantDetailViewFactory;
import com.telroro.kanjiaestate.consultant.model.ConsultantDetailModel;
import com.telroro.kanjiaestate.consultant.model.ConsultantDetailModel_Factory;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantDetailPresenter;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantDetailPresenter_Factory;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConsultantDetailComponent implements ConsultantDetailComponent {
  /**
   * The AppComponent adapters are not wrapped in DoubleCheck, so each get() on them asks the app
   * component again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ConsultantDetailModel> consultantDetailModelProvider;

  private Provider<ConsultantDetailContract.Model> provideConsultantDetailModelProvider;

  private Provider<ConsultantDetailContract.View> provideConsultantDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ConsultantDetailPresenter> consultantDetailPresenterProvider;

  /**
   * Private: instances come only from Builder.build(), which has already checked that both inputs
   * are set.
   */
  private DaggerConsultantDetailComponent(Builder builder) {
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
    // DoubleCheck caches the model, so the module's model binding receives the same
    // ConsultantDetailModel on every call within this component.
    this.consultantDetailModelProvider = DoubleCheck.provider(ConsultantDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideConsultantDetailModelProvider = DoubleCheck.provider(ConsultantDetailModule_ProvideConsultantDetailModelFactory.create(builder.consultantDetailModule, consultantDetailModelProvider));
    // The view binding is cached too, so the presenter and any later lookup share one view object
    // per component.
    this.provideConsultantDetailViewProvider = DoubleCheck.provider(ConsultantDetailModule_ProvideConsultantDetailViewFactory.create(builder.consultantDetailModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is cached as well: each inject call on this component receives the same
    // presenter instance.
    this.consultantDetailPresenterProvider = DoubleCheck.provider(ConsultantDetailPresenter_Factory.create(provideConsultantDetailModelProvider, provideConsultantDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ConsultantDetailFragment fragment) {
    injectConsultantDetailFragment(fragment);
  }

  private ConsultantDetailFragment injectConsultantDetailFragment(ConsultantDetailFragment instance) {
    // Only mPresenter is injected. The first call resolves the whole provider chain, and later
    // calls return the cached presenter.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, consultantDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConsultantDetailModule consultantDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; build fails with IllegalStateException naming the missing class
     * instead of creating a component with null dependencies.
     */
    public ConsultantDetailComponent build() {
      if (consultantDetailModule == null) {
        throw new IllegalStateException(ConsultantDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultantDetailComponent(this);
    }

    public Builder consultantDetailModule(ConsultantDetailModule consultantDetailModule) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null module is
      // rejected here, not at build.
      this.consultantDetailModule = Preconditions.checkNotNull(consultantDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from AppComponent on each call; a null result raises
   * NullPointerException with the given message.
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
   * Same pattern for Gson: no caching here, and a null result fails immediately.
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
   * Supplies the Application to both the model and the presenter factories; it is read afresh on
   * each get().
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
   * Provides the RxErrorHandler that the presenter uses for failed requests; a null from the app
   * component is rejected.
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
   * Delegates to AppComponent.imageLoader() on each call and rejects a null result.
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
   * Delegates to AppComponent.appManager() on each call, with the same null check as the other
   * adapters.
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
