/*
 * Injects MyCenterFragment with a presenter and an ImageLoader, using a MyCenterModule and the
 * app-wide AppComponent. The Builder must receive both before build(). initialize() then wires
 * AppComponent adapters into MyCenterModel, the module's model and view providers, and finally
 * MyCenterPresenter. The presenter and its model chain are cached per component, while the
 * ImageLoader given to the fragment is looked up from the AppComponent afresh at every injection.
 */
package com.telroro.kanjiaestate.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppBasicFragment_MembersInjector;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.home.di.module.MyCenterModule;
import com.telroro.kanjiaestate.home.di.module.MyCenterModule_ProvideMyCenterModelFactory;
import com.telroro.kanjiaestate.home.di.module.MyCenterModule_ProvideMyCenterViewFactory;
import com.telroro.kanjiaestate.home.model.MyCenterModel;
import com.telroro.kanjiaestate.home.model.MyCenterModel_Factory;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter_Factory;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyCenterComponent implements MyCenterComponent {
  /**
   * AppComponent-backed adapters; none of them caches, and each get() calls through to the
   * AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The MyCenterModel is created on first demand and then reused for this component.
   */
  private Provider<MyCenterModel> myCenterModelProvider;

  private Provider<MyCenterContract.Model> provideMyCenterModelProvider;

  /**
   * The view supplied by MyCenterModule, cached after its first get().
   */
  private Provider<MyCenterContract.View> provideMyCenterViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Used by two consumers: the presenter factory and the fragment's mImageLoader injection.
   */
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached, so repeated inject() calls on one component give fragments the same presenter.
   */
  private Provider<MyCenterPresenter> myCenterPresenterProvider;

  /**
   * Called only from build(), once both inputs are known to be non-null.
   */
  private DaggerMyCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is fixed by dependencies: the three AppComponent adapters come before the model, the
   * model before the module's model provider, and all six presenter inputs before the presenter
   * line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.myCenterModelProvider = DoubleCheck.provider(MyCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyCenterModelProvider = DoubleCheck.provider(MyCenterModule_ProvideMyCenterModelFactory.create(builder.myCenterModule, myCenterModelProvider));
    this.provideMyCenterViewProvider = DoubleCheck.provider(MyCenterModule_ProvideMyCenterViewFactory.create(builder.myCenterModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The factory only stores providers; the presenter and everything it needs are first built
    // when injectMyCenterFragment() calls get().
    this.myCenterPresenterProvider = DoubleCheck.provider(MyCenterPresenter_Factory.create(provideMyCenterModelProvider, provideMyCenterViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to injectMyCenterFragment; the returned fragment is ignored.
   */
  @Override
  public void inject(MyCenterFragment fragment) {
    injectMyCenterFragment(fragment);
  }

  private MyCenterFragment injectMyCenterFragment(MyCenterFragment instance) {
    // mPresenter is declared on the AppBasicFragment base class, hence that class's injector.
    AppBasicFragment_MembersInjector.injectMPresenter(instance, myCenterPresenterProvider.get());
    // Not cached: this get() calls appComponent.imageLoader() at injection time and throws if it
    // returns null.
    MyCenterFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Holds the MyCenterModule and AppComponent until build(); each build() makes a new component
   * with its own caches.
   */
  public static final class Builder {
    private MyCenterModule myCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyCenterComponent build() {
      // Rejects a build with the module unset, naming the missing class.
      if (myCenterModule == null) {
        throw new IllegalStateException(MyCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCenterComponent(this);
    }

    public Builder myCenterModule(MyCenterModule myCenterModule) {
      // Null is refused here with a NullPointerException, separately from the unset check in
      // build().
      this.myCenterModule = Preconditions.checkNotNull(myCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() into a Provider, reading it anew on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message.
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
      // Also used directly by injectMyCenterFragment, so a null here fails the whole inject()
      // call.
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
