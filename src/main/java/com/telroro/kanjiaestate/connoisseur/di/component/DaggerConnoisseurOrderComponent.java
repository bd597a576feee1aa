/*
 * Creates the connoisseur order fragment's dependencies from a ConnoisseurOrderModule and an
 * AppComponent and sets the fragment's presenter and image loader. The Builder must be given both
 * inputs; build then calls the private constructor, and initialize wires providers without
 * creating any object. The first inject pulls the presenter, which builds the concrete model, the
 * module's contract model and view, and the presenter, all cached for this component. Services
 * from the AppComponent are looked up on every get through nested adapters.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurOrderModule;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurOrderModule_ProvideConnoisseurOrderModelFactory;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurOrderModule_ProvideConnoisseurOrderViewFactory;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurOrderModel;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurOrderModel_Factory;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurOrderPresenter;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurOrderPresenter_Factory;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurOrderFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurOrderFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConnoisseurOrderComponent implements ConnoisseurOrderComponent {
  /**
   * The nested adapter types cache nothing; the Provider fields assigned through
   * DoubleCheck.provider hold one instance each once first requested.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete order model made from the repository manager, Gson and Application on first need.
   */
  private Provider<ConnoisseurOrderModel> connoisseurOrderModelProvider;

  /**
   * What the presenter actually receives: the module's contract model, computed once from the
   * cached concrete model.
   */
  private Provider<ConnoisseurOrderContract.Model> provideConnoisseurOrderModelProvider;

  /**
   * The view comes from the module alone and is cached like the model.
   */
  private Provider<ConnoisseurOrderContract.View> provideConnoisseurOrderViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached, so repeated inject calls on one component give every fragment the same presenter.
   */
  private Provider<ConnoisseurOrderPresenter> connoisseurOrderPresenterProvider;

  /**
   * Only Builder.build reaches this, and only with both inputs non-null.
   */
  private DaggerConnoisseurOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references it is given at this point, so a provider must be
   * assigned before the line that passes it on; swapping the model and contract-model lines would
   * give the module factory a null model provider. No object is created until a get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.connoisseurOrderModelProvider = DoubleCheck.provider(ConnoisseurOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideConnoisseurOrderModelProvider = DoubleCheck.provider(ConnoisseurOrderModule_ProvideConnoisseurOrderModelFactory.create(builder.connoisseurOrderModule, connoisseurOrderModelProvider));
    this.provideConnoisseurOrderViewProvider = DoubleCheck.provider(ConnoisseurOrderModule_ProvideConnoisseurOrderViewFactory.create(builder.connoisseurOrderModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The Application adapter given here is the one the model factory also got; the image loader
    // adapter is also read by the fragment injector.
    this.connoisseurOrderPresenterProvider = DoubleCheck.provider(ConnoisseurOrderPresenter_Factory.create(provideConnoisseurOrderModelProvider, provideConnoisseurOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The fragment is modified in place; the helper's return value is not used.
   */
  @Override
  public void inject(ConnoisseurOrderFragment fragment) {
    injectConnoisseurOrderFragment(fragment);
  }

  /**
   * Returns the same instance it was given, after setting its fields.
   */
  private ConnoisseurOrderFragment injectConnoisseurOrderFragment(ConnoisseurOrderFragment instance) {
    // The first call builds the model-to-presenter chain; later calls reuse the cached presenter.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, connoisseurOrderPresenterProvider.get());
    // Read through an uncached adapter, so every injection asks the AppComponent again.
    ConnoisseurOrderFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Stores the two mandatory inputs; setters return this for chaining.
   */
  public static final class Builder {
    private ConnoisseurOrderModule connoisseurOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module first, then AppComponent: with only the module set, this throws IllegalStateException
     * naming AppComponent's canonical name followed by " must be set".
     */
    public ConnoisseurOrderComponent build() {
      if (connoisseurOrderModule == null) {
        throw new IllegalStateException(ConnoisseurOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnoisseurOrderComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException at once; the last value set wins.
     */
    public Builder connoisseurOrderModule(ConnoisseurOrderModule connoisseurOrderModule) {
      this.connoisseurOrderModule = Preconditions.checkNotNull(connoisseurOrderModule);
      return this;
    }

    /**
     * Same null rule as the module setter; build still fails if this is never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up the repository manager on each get and stores nothing; a null from the AppComponent
   * becomes a NullPointerException with the message below. The sibling adapters follow the same
   * pattern.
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

  /**
   * Serves both the presenter factory and the fragment's mImageLoader field.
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
