/*
 * Hands Dagger the RecyclerView.LayoutManager that a HouseMeasureModule produces, passing get
 * through provideInstance to proxyProvideLayoutManager. The module is fixed at construction and
 * asked again on every get. Whether callers share one manager therefore depends on what
 * provideLayoutManager returns, not on this class.
 */
package com.telroro.kanjiaestate.house.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseMeasureModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final HouseMeasureModule module;

  public HouseMeasureModule_ProvideLayoutManagerFactory(HouseMeasureModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(HouseMeasureModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static HouseMeasureModule_ProvideLayoutManagerFactory create(HouseMeasureModule module) {
    return new HouseMeasureModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * A null from provideLayoutManager raises NullPointerException instead of reaching the
   * RecyclerView.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(HouseMeasureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
