/*
 * Adapts VideoListModule.provideVideoListModel to a Dagger Factory for the Model interface. It
 * holds both the module and a Provider for the concrete VideoListModel. On each get(), the model
 * is pulled from that provider and passed through the module method, and a null result is rejected
 * with NullPointerException.
 */
package com.telroro.kanjiaestate.video.di.module;

import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.VideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoListModule_ProvideVideoListModelFactory
    implements Factory<VideoListContract.Model> {
  private final VideoListModule module;

  /**
   * The concrete model's source. Whether repeated get() calls share one VideoListModel depends on
   * this provider, because the module method returns its argument unchanged.
   */
  private final Provider<VideoListModel> modelProvider;

  public VideoListModule_ProvideVideoListModelFactory(
      VideoListModule module, Provider<VideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static VideoListContract.Model provideInstance(
      VideoListModule module, Provider<VideoListModel> modelProvider) {
    // The provider is queried first, and its result is what the proxy passes to the module and
    // checks for null.
    return proxyProvideVideoListModel(module, modelProvider.get());
  }

  public static VideoListModule_ProvideVideoListModelFactory create(
      VideoListModule module, Provider<VideoListModel> modelProvider) {
    return new VideoListModule_ProvideVideoListModelFactory(module, modelProvider);
  }

  public static VideoListContract.Model proxyProvideVideoListModel(
      VideoListModule instance, VideoListModel model) {
    return Preconditions.checkNotNull(
        instance.provideVideoListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
