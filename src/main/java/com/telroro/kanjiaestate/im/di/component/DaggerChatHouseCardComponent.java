/*
 * Supplies ChatHouseCardFragment with a presenter, a RecyclerView layout manager and an adapter,
 * all through Dagger providers wired in initialize. The Builder takes a ChatHouseCardModule and
 * the AppComponent; AppComponent adapters feed the model factory, the module supplies the contract
 * Model, the View, the adapter and the layout manager, and the presenter factory combines model,
 * view, adapter and app services. Every provider not taken from AppComponent is scoped, so within
 * one component whatever adapter the presenter obtains from its provider is the same instance
 * injected into the fragment.
 */
package com.telroro.kanjiaestate.im.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.im.contract.ChatHouseCardContract;
import com.telroro.kanjiaestate.im.di.module.ChatHouseCardModule;
import com.telroro.kanjiaestate.im.di.module.ChatHouseCardModule_ProvideAdapterFactory;
import com.telroro.kanjiaestate.im.di.module.ChatHouseCardModule_ProvideChatHouseCardModelFactory;
import com.telroro.kanjiaestate.im.di.module.ChatHouseCardModule_ProvideChatHouseCardViewFactory;
import com.telroro.kanjiaestate.im.di.module.ChatHouseCardModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.im.model.ChatHouseCardModel;
import com.telroro.kanjiaestate.im.model.ChatHouseCardModel_Factory;
import com.telroro.kanjiaestate.im.presenter.ChatHouseCardPresenter;
import com.telroro.kanjiaestate.im.presenter.ChatHouseCardPresenter_Factory;
import com.telroro.kanjiaestate.im.view.adapter.ChatHouseCardAdapter;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseCardFragment;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseCardFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are assigned once in initialize and only read afterwards.
 */
public final class DaggerChatHouseCardComponent implements ChatHouseCardComponent {
  /**
   * Like the other AppComponent adapters, it caches nothing; each get asks the app component
   * afresh.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Scoped concrete model, read only by the module's model provider.
   */
  private Provider<ChatHouseCardModel> chatHouseCardModelProvider;

  private Provider<ChatHouseCardContract.Model> provideChatHouseCardModelProvider;

  private Provider<ChatHouseCardContract.View> provideChatHouseCardViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One scoped adapter feeds two consumers: the presenter factory and the fragment's adapter
   * field.
   */
  private Provider<ChatHouseCardAdapter> provideAdapterProvider;

  private Provider<ChatHouseCardPresenter> chatHouseCardPresenterProvider;

  /**
   * Used only at injection; the presenter factory never receives it.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private; reached only through Builder.build after its null checks.
   */
  private DaggerChatHouseCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: every provider must be assigned before the create call that captures it, or
    // that factory would hold null; the layout manager provider comes last because nothing here
    // depends on it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck caches the first instance built and returns it on every later get, locking so
    // concurrent first calls still build only one.
    this.chatHouseCardModelProvider = DoubleCheck.provider(ChatHouseCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideChatHouseCardModelProvider = DoubleCheck.provider(ChatHouseCardModule_ProvideChatHouseCardModelFactory.create(builder.chatHouseCardModule, chatHouseCardModelProvider));
    this.provideChatHouseCardViewProvider = DoubleCheck.provider(ChatHouseCardModule_ProvideChatHouseCardViewFactory.create(builder.chatHouseCardModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Takes only the module, so the module alone decides how the adapter is created.
    this.provideAdapterProvider = DoubleCheck.provider(ChatHouseCardModule_ProvideAdapterFactory.create(builder.chatHouseCardModule));
    // Seven providers go to the presenter factory: model, view, four app-level services including
    // the application, and the adapter.
    this.chatHouseCardPresenterProvider = DoubleCheck.provider(ChatHouseCardPresenter_Factory.create(provideChatHouseCardModelProvider, provideChatHouseCardViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideAdapterProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(ChatHouseCardModule_ProvideLayoutManagerFactory.create(builder.chatHouseCardModule));
  }

  @Override
  public void inject(ChatHouseCardFragment fragment) {
    injectChatHouseCardFragment(fragment);
  }

  /**
   * Resolves in a fixed order, presenter first, then layout manager, then adapter; the first call
   * builds each, and later calls on this component reuse them.
   */
  private ChatHouseCardFragment injectChatHouseCardFragment(ChatHouseCardFragment instance) {
    // The presenter goes through the base fragment's members injector; the other two go through
    // the fragment's own.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, chatHouseCardPresenterProvider.get());
    ChatHouseCardFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    // Because this provider is scoped, a second fragment injected by the same component receives
    // this very adapter too.
    ChatHouseCardFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Both fields start null and must be set before build.
   */
  public static final class Builder {
    private ChatHouseCardModule chatHouseCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class; each successful call makes an
     * independent component with fresh scoped instances.
     */
    public ChatHouseCardComponent build() {
      if (chatHouseCardModule == null) {
        throw new IllegalStateException(ChatHouseCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatHouseCardComponent(this);
    }

    public Builder chatHouseCardModule(ChatHouseCardModule chatHouseCardModule) {
      // Rejects null right away with NullPointerException; calling again replaces the earlier
      // module.
      this.chatHouseCardModule = Preconditions.checkNotNull(chatHouseCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridge from an AppComponent method to a Provider: get calls through every time and, via
   * checkNotNull, throws NullPointerException with this message on a null result.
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
   * Gson reaches only the model factory.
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
   * The one adapter used by both the model factory and the presenter factory.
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
   * This and the two adapters below serve only the presenter factory.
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
