/*
 * Feeds Dagger the horizontal LayoutManager from HouseTypeDetailModule's
 * provideOtherLayoutManager, with get → provideInstance → proxyProvideOtherLayoutManager as the
 * call path. The module method builds a new LinearLayoutManager on each call and this class keeps
 * none. Each get here therefore makes a new manager.
 */
package com.telroro.kanjiaestate.house.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeDetailModule_ProvideOtherLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final HouseTypeDetailModule module;

  public HouseTypeDetailModule_ProvideOtherLayoutManagerFactory(HouseTypeDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // This makes the module read its View's context, so that View must be set.
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(HouseTypeDetailModule module) {
    return proxyProvideOtherLayoutManager(module);
  }

  public static HouseTypeDetailModule_ProvideOtherLayoutManagerFactory create(
      HouseTypeDetailModule module) {
    return new HouseTypeDetailModule_ProvideOtherLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideOtherLayoutManager(
      HouseTypeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOtherLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
