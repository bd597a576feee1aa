/*
 * Wraps VideoListModule.provideLayoutManager as a Dagger Factory. Both get() and provideInstance
 * route to the proxy method. That method calls the module and throws NullPointerException, with
 * the fixed message, if the module returns null.
 */
package com.telroro.kanjiaestate.video.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final VideoListModule module;

  public VideoListModule_ProvideLayoutManagerFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(VideoListModule module) {
    return proxyProvideLayoutManager(module);
  }

  /**
   * Static entry point that ties a new factory to one module instance. Each get() calls the module
   * again and receives a fresh LinearLayoutManager.
   */
  public static VideoListModule_ProvideLayoutManagerFactory create(VideoListModule module) {
    return new VideoListModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(VideoListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
