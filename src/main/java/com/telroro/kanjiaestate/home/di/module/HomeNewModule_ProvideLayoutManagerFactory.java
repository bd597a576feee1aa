/*
 * Turns HomeNewModule's layout-manager method into a Dagger Factory; every get builds a new
 * CustomHomeLinearLayoutManager through the module, with no caching in this class.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeNewModule_ProvideLayoutManagerFactory implements Factory<CustomHomeLinearLayoutManager>{
  private final HomeNewModule module;

  public HomeNewModule_ProvideLayoutManagerFactory(HomeNewModule module) {
    this.module = module;
  }

  @Override
  public CustomHomeLinearLayoutManager get() {
    return provideInstance(module);
  }

  /**
   * The static path lets callers build the value from a module without a factory instance.
   */
  public static CustomHomeLinearLayoutManager provideInstance(HomeNewModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static HomeNewModule_ProvideLayoutManagerFactory create(HomeNewModule module) {
    return new HomeNewModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link HomeNewModule#provideLayoutManager()}.
   */
  public static CustomHomeLinearLayoutManager proxyProvideLayoutManager(HomeNewModule instance) {
    // Null from the module becomes a NullPointerException with this message; the module itself
    // reads the view's context, so a null view fails before this check.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
