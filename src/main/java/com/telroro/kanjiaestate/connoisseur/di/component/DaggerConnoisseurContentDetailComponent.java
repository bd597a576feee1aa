/*
 * Implements ConnoisseurContentDetailComponent by wiring, once in initialize, the providers that
 * feed ConnoisseurContentDetailFragment. Builder supplies the ConnoisseurContentDetailModule and
 * AppComponent. initialize turns AppComponent methods into provider adapters and chains them into
 * the model, the module's model and view bindings, and the presenter; it also memoizes a layout
 * manager and an adapter from the module. inject then sets four fragment fields: the presenter
 * through AppSupportFragment_MembersInjector, and the image loader, layout manager and adapter
 * through ConnoisseurContentDetailFragment_MembersInjector.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailAdapterFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailModelFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailViewFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurContentDetailModel;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurContentDetailModel_Factory;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurContentDetailPresenter;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurContentDetailPresenter_Factory;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurContentDetailAdapter;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurContentDetailFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurContentDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConnoisseurContentDetailComponent implements ConnoisseurContentDetailComponent {
  /**
   * These adapters query AppComponent on each get() without caching; imageLoaderProvider is used
   * twice, by the presenter factory and by the fragment injection.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so at most one ConnoisseurContentDetailModel exists per component,
   * feeding the module's model binding.
   */
  private Provider<ConnoisseurContentDetailModel> connoisseurContentDetailModelProvider;

  private Provider<ConnoisseurContentDetailContract.Model> provideConnoisseurContentDetailModelProvider;

  private Provider<ConnoisseurContentDetailContract.View> provideConnoisseurContentDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized: every fragment injected by the same component instance gets the same presenter.
   */
  private Provider<ConnoisseurContentDetailPresenter> connoisseurContentDetailPresenterProvider;

  /**
   * Memoized per component: each fragment injected by one component instance receives the same
   * LayoutManager object, and a RecyclerView rejects a LayoutManager still attached to another
   * RecyclerView.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Likewise memoized, so one component instance hands the same adapter to every fragment it
   * injects.
   */
  private Provider<ConnoisseurContentDetailAdapter> provideConnoisseurContentDetailAdapterProvider;

  /**
   * Reached only from Builder.build, after both required inputs have been checked.
   */
  private DaggerConnoisseurContentDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before a later line passes it to a create call, since the field's
   * current value is what gets passed; reordered, a factory would be handed null. The layout
   * manager and adapter providers depend only on the module, so their place after the presenter is
   * free, while the model, view and presenter chain must keep its order. DoubleCheck wrappers
   * build nothing until their first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.connoisseurContentDetailModelProvider = DoubleCheck.provider(ConnoisseurContentDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideConnoisseurContentDetailModelProvider = DoubleCheck.provider(ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailModelFactory.create(builder.connoisseurContentDetailModule, connoisseurContentDetailModelProvider));
    this.provideConnoisseurContentDetailViewProvider = DoubleCheck.provider(ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailViewFactory.create(builder.connoisseurContentDetailModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.connoisseurContentDetailPresenterProvider = DoubleCheck.provider(ConnoisseurContentDetailPresenter_Factory.create(provideConnoisseurContentDetailModelProvider, provideConnoisseurContentDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(ConnoisseurContentDetailModule_ProvideLayoutManagerFactory.create(builder.connoisseurContentDetailModule));
    this.provideConnoisseurContentDetailAdapterProvider = DoubleCheck.provider(ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailAdapterFactory.create(builder.connoisseurContentDetailModule));
  }

  /**
   * The first call triggers creation of the presenter, layout manager and adapter; later calls
   * reuse all three, while the image loader is asked for again from AppComponent each time.
   */
  @Override
  public void inject(ConnoisseurContentDetailFragment fragment) {
    injectConnoisseurContentDetailFragment(fragment);
  }

  /**
   * Sets the presenter first, then the image loader, layout manager and adapter; if any provider
   * throws, the fields after it stay unset for that fragment.
   */
  private ConnoisseurContentDetailFragment injectConnoisseurContentDetailFragment(ConnoisseurContentDetailFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, connoisseurContentDetailPresenterProvider.get());
    // Uses the same imageLoaderProvider adapter that the presenter factory received, so fragment
    // and presenter both get their image loader from AppComponent.imageLoader().
    ConnoisseurContentDetailFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ConnoisseurContentDetailFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ConnoisseurContentDetailFragment_MembersInjector.injectMAdapter(instance, provideConnoisseurContentDetailAdapterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required; each setter rejects null at once with a NullPointerException, and
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ConnoisseurContentDetailModule connoisseurContentDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so with neither set the IllegalStateException names
     * ConnoisseurContentDetailModule; each successful build yields a separate component with its
     * own cached presenter, layout manager and adapter.
     */
    public ConnoisseurContentDetailComponent build() {
      if (connoisseurContentDetailModule == null) {
        throw new IllegalStateException(ConnoisseurContentDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnoisseurContentDetailComponent(this);
    }

    public Builder connoisseurContentDetailModule(ConnoisseurContentDetailModule connoisseurContentDetailModule) {
      this.connoisseurContentDetailModule = Preconditions.checkNotNull(connoisseurContentDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; get() asks AppComponent on every call
   * and throws a NullPointerException with the given message rather than pass null to the model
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
   * Feeds only the presenter factory and keeps no value between calls.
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
   * Read both by the presenter factory and by injectConnoisseurContentDetailFragment, once per
   * get().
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
   * Last adapter; only the presenter factory uses it.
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
