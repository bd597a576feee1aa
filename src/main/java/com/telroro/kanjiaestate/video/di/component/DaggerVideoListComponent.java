/*
 * Builds the object graph for the video list fragment. The Builder takes a VideoListModule and the
 * app-wide AppComponent, and build refuses to go on unless both are set. initialize then wires
 * providers that fetch shared services (repository manager, Gson, Application, error handler,
 * image loader, app manager) from AppComponent, and wraps the model, view, presenter, layout
 * manager and adapter in DoubleCheck so that each is made once per component. inject hands the
 * fragment its presenter, layout manager and adapter, and the first such call is what sets the
 * whole chain of creation going.
 */
package com.telroro.kanjiaestate.video.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.di.module.VideoListModule;
import com.telroro.kanjiaestate.video.di.module.VideoListModule_ProvideLayoutManagerFactory;
import com.telroro.kanjiaestate.video.di.module.VideoListModule_ProvideVideoListAdapterFactory;
import com.telroro.kanjiaestate.video.di.module.VideoListModule_ProvideVideoListModelFactory;
import com.telroro.kanjiaestate.video.di.module.VideoListModule_ProvideVideoListViewFactory;
import com.telroro.kanjiaestate.video.model.VideoListModel;
import com.telroro.kanjiaestate.video.model.VideoListModel_Factory;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter_Factory;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoListComponent implements VideoListComponent {
  /**
   * AppComponent bridges like this one cache nothing: every get asks AppComponent again. Only the
   * DoubleCheck-wrapped providers further down keep an instance.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Provider of the concrete model. It feeds the module's provideVideoListModel, which hands it on
   * as the contract type that the presenter asks for.
   */
  private Provider<VideoListModel> videoListModelProvider;

  private Provider<VideoListContract.Model> provideVideoListModelProvider;

  private Provider<VideoListContract.View> provideVideoListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<VideoListAdapter> provideVideoListAdapterProvider;

  /**
   * Only Builder.build calls this, after its null checks, so initialize can read both builder
   * fields without testing them.
   */
  private DaggerVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order: each create call receives providers already assigned
   * above it. Moving a line above one of its inputs would pass a null provider into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck memoizes: the first get builds VideoListModel from the three AppComponent
    // services, and later gets return that same object under a lock.
    this.videoListModelProvider = DoubleCheck.provider(VideoListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the module method that exposes the memoized VideoListModel as VideoListContract.Model.
    this.provideVideoListModelProvider = DoubleCheck.provider(VideoListModule_ProvideVideoListModelFactory.create(builder.videoListModule, videoListModelProvider));
    this.provideVideoListViewProvider = DoubleCheck.provider(VideoListModule_ProvideVideoListViewFactory.create(builder.videoListModule));
    // Creating these bridges calls nothing on AppComponent yet; the services are fetched only when
    // the presenter is first built.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // One presenter per component. It is built from the contract model and view plus four
    // AppComponent services, which the factory writes into fields after construction.
    this.videoListPresenterProvider = DoubleCheck.provider(VideoListPresenter_Factory.create(provideVideoListModelProvider, provideVideoListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(VideoListModule_ProvideLayoutManagerFactory.create(builder.videoListModule));
    this.provideVideoListAdapterProvider = DoubleCheck.provider(VideoListModule_ProvideVideoListAdapterFactory.create(builder.videoListModule));
  }

  @Override
  public void inject(VideoListFragment fragment) {
    injectVideoListFragment(fragment);
  }

  /**
   * The presenter goes into the base-class field through AppSupportFragment's injector, and the
   * fragment's own fields follow. Calling inject twice on the same component gives the same
   * presenter, layout manager and adapter both times.
   */
  private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
    AppSupportFragment_MembersInjector.injectMPresenter(instance, videoListPresenterProvider.get());
    VideoListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    VideoListFragment_MembersInjector.injectMVideoListAdapter(instance, provideVideoListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoListModule videoListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing part fails here with IllegalStateException naming its class (for example
     * "...VideoListModule must be set") rather than later inside initialize.
     */
    public VideoListComponent build() {
      if (videoListModule == null) {
        throw new IllegalStateException(VideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoListComponent(this);
    }

    public Builder videoListModule(VideoListModule videoListModule) {
      // checkNotNull rejects null at the setter with a NullPointerException, so build's check only
      // catches a setter that was never called.
      this.videoListModule = Preconditions.checkNotNull(videoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested class forwards get to one AppComponent method and throws NullPointerException with
   * the given message if that method returns null.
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
