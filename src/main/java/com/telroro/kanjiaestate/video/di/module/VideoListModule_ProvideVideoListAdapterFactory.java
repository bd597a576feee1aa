/*
 * Wraps VideoListModule.provideVideoListAdapter as a Dagger Factory. get() delegates to
 * provideInstance, which delegates to the proxy method; the proxy rejects a null adapter with
 * NullPointerException.
 */
package com.telroro.kanjiaestate.video.di.module;

import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_ProvideVideoListAdapterFactory
    implements Factory<VideoListAdapter> {
  private final VideoListModule module;

  public VideoListModule_ProvideVideoListAdapterFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public VideoListAdapter get() {
    return provideInstance(module);
  }

  public static VideoListAdapter provideInstance(VideoListModule module) {
    return proxyProvideVideoListAdapter(module);
  }

  /**
   * Binds the factory to one module instance. Because provideVideoListAdapter builds a new adapter
   * on each call, every get() on this factory also returns a new VideoListAdapter.
   */
  public static VideoListModule_ProvideVideoListAdapterFactory create(VideoListModule module) {
    return new VideoListModule_ProvideVideoListAdapterFactory(module);
  }

  public static VideoListAdapter proxyProvideVideoListAdapter(VideoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
