package com.telroro.kanjiaestate.question.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.di.module.AskQuestionModule;
import com.telroro.kanjiaestate.question.di.module.AskQuestionModule_ProvideAskQuestionModelFactory;
import com.telroro.kanjiaestate.question.di.module.AskQuestionModule_ProvideAskQuestionViewFactory;
import com.telroro.kanjiaestate.question.model.AskQuestionModel;
import com.telroro.kanjiaestate.question.model.AskQuestionModel_Factory;
import com.telroro.kanjiaestate.question.presenter.AskQuestionPresenter;
import com.telroro.kanjiaestate.question.presenter.AskQuestionPresenter_Factory;
import com.telroro.kanjiaestate.question.view.fragment.AskQuestionFragment;
import com.telroro.kanjiaestate.question.view.fragment.AskQuestionFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the ask-question fragment. The Builder takes the AskQuestionModule and the app-wide
 * AppComponent; initialize chains providers so AskQuestionModel gets the repository manager, Gson
 * and Application, the module wraps it as the contract Model and supplies the View, and
 * AskQuestionPresenter receives both plus the error handler, application, image loader and app
 * manager. inject then sets the presenter and image loader on the fragment. DoubleCheck makes the
 * model, contract model, view and presenter single instances per component, while app-level
 * objects are asked of AppComponent on each get.
 */
public final class DaggerAskQuestionComponent implements AskQuestionComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Two model providers: the concrete AskQuestionModel and the module's contract-typed provider
   * built on top of it.
   */
  private Provider<AskQuestionModel> askQuestionModelProvider;

  private Provider<AskQuestionContract.Model> provideAskQuestionModelProvider;

  private Provider<AskQuestionContract.View> provideAskQuestionViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<AskQuestionPresenter> askQuestionPresenterProvider;

  /**
   * Private; instances come only from Builder.build, after both inputs were checked.
   */
  private DaggerAskQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the ones that take it, because the factories
   * receive the field values; moving a line up would hand them null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters keep only the AppComponent and ask it again on every get; they cache nothing.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck memoizes the first get with double-checked locking, so this component hands out
    // one model for its whole life.
    this.askQuestionModelProvider = DoubleCheck.provider(AskQuestionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAskQuestionModelProvider = DoubleCheck.provider(AskQuestionModule_ProvideAskQuestionModelFactory.create(builder.askQuestionModule, askQuestionModelProvider));
    // The view comes from the module, which was given the fragment's view when the component was
    // built.
    this.provideAskQuestionViewProvider = DoubleCheck.provider(AskQuestionModule_ProvideAskQuestionViewFactory.create(builder.askQuestionModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter gets the contract providers, not the concrete model provider, so it sees only
    // AskQuestionContract.Model.
    this.askQuestionPresenterProvider = DoubleCheck.provider(AskQuestionPresenter_Factory.create(provideAskQuestionModelProvider, provideAskQuestionViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AskQuestionFragment askQuestionFragment) {
    injectAskQuestionFragment(askQuestionFragment);
  }

  /**
   * Sets the superclass field first (AppSupportFragment's mPresenter), then the fragment's own
   * mImageLoader. Injecting a second fragment through the same component gives it the same
   * presenter instance.
   */
  private AskQuestionFragment injectAskQuestionFragment(AskQuestionFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, askQuestionPresenterProvider.get());
    AskQuestionFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Both inputs are required: each setter rejects null at once through checkNotNull, and build
   * throws IllegalStateException naming the missing class.
   */
  public static final class Builder {
    private AskQuestionModule askQuestionModule;

    private AppComponent appComponent;

    private Builder() {}

    public AskQuestionComponent build() {
      if (askQuestionModule == null) {
        throw new IllegalStateException(AskQuestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAskQuestionComponent(this);
    }

    public Builder askQuestionModule(AskQuestionModule askQuestionModule) {
      this.askQuestionModule = Preconditions.checkNotNull(askQuestionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent method to Provider; a null result throws NullPointerException with the
   * message below instead of reaching the consumer.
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
