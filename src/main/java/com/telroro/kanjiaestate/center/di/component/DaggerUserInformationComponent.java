/*
 * Supplies a UserInformationFragment with three members: its presenter, an RxPermissions object
 * and an ImageLoader. The Builder needs a UserInformationModule and an AppComponent before build()
 * succeeds. initialize links adapters over AppComponent accessors into cached providers for the
 * model, contract model, view, presenter and RxPermissions. The RxPermissions provider is derived
 * from the cached view provider. inject() resolves the presenter, then RxPermissions, then the
 * image loader, and stores each on the fragment.
 */
package com.telroro.kanjiaestate.center.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule_ProvideUserInformationModelFactory;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule_ProvideUserInformationRxpermissionFactory;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule_ProvideUserInformationViewFactory;
import com.telroro.kanjiaestate.center.model.UserInformationModel;
import com.telroro.kanjiaestate.center.model.UserInformationModel_Factory;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter_Factory;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserInformationComponent implements UserInformationComponent {
  /**
   * Adapter fields keep no value; each get() asks the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<UserInformationModel> userInformationModelProvider;

  private Provider<UserInformationContract.Model> provideUserInformationModelProvider;

  /**
   * Cached view, shared by the presenter factory and the RxPermissions factory, so both see the
   * same view object.
   */
  private Provider<UserInformationContract.View> provideUserInformationViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<UserInformationPresenter> userInformationPresenterProvider;

  /**
   * Assigned last in initialize because its factory takes the view provider, which must already be
   * set.
   */
  private Provider<RxPermissions> provideUserInformationRxpermissionProvider;

  /**
   * Private; only Builder.build() calls it, after confirming both inputs are non-null.
   */
  private DaggerUserInformationComponent(Builder builder) {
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
    // DoubleCheck makes the first get() build the model and later gets return it.
    this.userInformationModelProvider = DoubleCheck.provider(UserInformationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Receives the cached concrete model, so the contract model and UserInformationModel are one
    // object within this component.
    this.provideUserInformationModelProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationModelFactory.create(builder.userInformationModule, userInformationModelProvider));
    this.provideUserInformationViewProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationViewFactory.create(builder.userInformationModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Cached, so repeated inject calls on one component hand out the same presenter.
    this.userInformationPresenterProvider = DoubleCheck.provider(UserInformationPresenter_Factory.create(provideUserInformationModelProvider, provideUserInformationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The module factory gets the view provider, not a view. The view is resolved on the first
    // get(), and the RxPermissions built from it is then kept.
    this.provideUserInformationRxpermissionProvider = DoubleCheck.provider(UserInformationModule_ProvideUserInformationRxpermissionFactory.create(builder.userInformationModule, provideUserInformationViewProvider));
  }

  @Override
  public void inject(UserInformationFragment fragment) {
    injectUserInformationFragment(fragment);
  }

  private UserInformationFragment injectUserInformationFragment(UserInformationFragment instance) {
    // Resolving the presenter first builds the model and view. The RxPermissions get() on the next
    // line therefore reuses the already-cached view.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, userInformationPresenterProvider.get());
    UserInformationFragment_MembersInjector.injectMRxPermissions(instance, provideUserInformationRxpermissionProvider.get());
    // imageLoaderProvider is the uncached adapter, so the fragment receives whatever the
    // AppComponent returns at injection time. It is the same accessor the presenter used.
    UserInformationFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserInformationModule userInformationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name if either setter was
     * never called.
     */
    public UserInformationComponent build() {
      if (userInformationModule == null) {
        throw new IllegalStateException(UserInformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInformationComponent(this);
    }

    public Builder userInformationModule(UserInformationModule userInformationModule) {
      // Null is rejected here with a NullPointerException, so build()'s null checks only catch an
      // unset value. The last call wins.
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider. The following five classes differ only in which
   * accessor they call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call re-reads the accessor and converts a null result into a NullPointerException
      // with this message.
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
   * Besides the presenter factory, inject uses this adapter directly for the fragment's own image
   * loader.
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
   * Used only when the presenter is built.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same read-through null check as the other adapters.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
