/*
 * Builds the dependencies of ConsultantListFragment from a ConsultantListModule and an
 * AppComponent. initialize connects AppComponent adapters, the list model, the contract model, the
 * view and the presenter, and it also makes a RecyclerView.LayoutManager provider from the module.
 * inject sets the presenter and the layout manager on the fragment, in that order. Module-made
 * objects and the presenter sit behind DoubleCheck, so each exists once per component, while the
 * AppComponent adapters ask the AppComponent again on every get(). Nothing is built until inject
 * first calls get().
 */
package com.telroro.kanjiaestate.consultant.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule_ProvideConsultantListModelFactory;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule_ProvideConsultantListViewFactory;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.consultant.model.ConsultantListModel;
import com.telroro.kanjiaestate.consultant.model.ConsultantListModel_Factory;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantListPresenter;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantListPresenter_Factory;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Two fragments injected through one instance would share its presenter and also its single
 * LayoutManager object.
 */
public final class DaggerConsultantListComponent implements ConsultantListComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ConsultantListModel> consultantListModelProvider;

  private Provider<ConsultantListContract.Model> provideConsultantListModelProvider;

  private Provider<ConsultantListContract.View> provideConsultantListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<ConsultantListPresenter> consultantListPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Only reached from Builder.build(), after the module and AppComponent have both been checked
   * for null.
   */
  private DaggerConsultantListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are made before any factory that takes them: adapters first, then the cached model,
   * the module-mapped contract model and view, then the presenter. The layout manager provider
   * comes last because nothing else here depends on it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Cached with DoubleCheck, so the module's provide method below always gets the same
    // ConsultantListModel within this component.
    this.consultantListModelProvider = DoubleCheck.provider(ConsultantListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This maps the concrete model to ConsultantListContract.Model; the presenter takes this
    // provider, not consultantListModelProvider.
    this.provideConsultantListModelProvider = DoubleCheck.provider(ConsultantListModule_ProvideConsultantListModelFactory.create(builder.consultantListModule, consultantListModelProvider));
    this.provideConsultantListViewProvider = DoubleCheck.provider(ConsultantListModule_ProvideConsultantListViewFactory.create(builder.consultantListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's six inputs are passed in the order ConsultantListPresenter_Factory.create
    // expects: model, view, then error handler, Application, image loader and app manager.
    this.consultantListPresenterProvider = DoubleCheck.provider(ConsultantListPresenter_Factory.create(provideConsultantListModelProvider, provideConsultantListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Takes only the module; the first get() asks the module for a LayoutManager and keeps it for
    // the life of the component.
    this.provideLayoutManagerProvider = DoubleCheck.provider(ConsultantListModule_ProvideLayoutManagerFactory.create(builder.consultantListModule));
  }

  @Override
  public void inject(ConsultantListFragment fragment) {
    injectConsultantListFragment(fragment);
  }

  /**
   * Sets the presenter first, which builds the model and view chain on first use, and then the
   * layout manager. Both values come from cached providers, so a second inject on this component
   * sets the same two objects.
   */
  private ConsultantListFragment injectConsultantListFragment(ConsultantListFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, consultantListPresenterProvider.get());
    ConsultantListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Both setters fail fast on null with NullPointerException. build() then throws
   * IllegalStateException naming whichever of the two was never set, checking the module first.
   */
  public static final class Builder {
    private ConsultantListModule consultantListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().consultantListModule(m).build() with no AppComponent throws
     * IllegalStateException whose message ends in " must be set".
     */
    public ConsultantListComponent build() {
      if (consultantListModule == null) {
        throw new IllegalStateException(ConsultantListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultantListComponent(this);
    }

    public Builder consultantListModule(ConsultantListModule consultantListModule) {
      this.consultantListModule = Preconditions.checkNotNull(consultantListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() again with no caching and throws
   * NullPointerException if it returns null. The other nested adapters work the same way for their
   * own AppComponent method.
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
