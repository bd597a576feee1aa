/*
 * Exposes the View held by HomeNewModule through Dagger's Factory interface; get, provideInstance
 * and the proxy form one chain ending in a non-null check.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.HomeNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeNewModule_ProvideHomeNewViewFactory implements Factory<HomeNewContract.View>{
  /**
   * The single module whose provider method runs on every get.
   */
  private final HomeNewModule module;

  public HomeNewModule_ProvideHomeNewViewFactory(HomeNewModule module) {
    this.module = module;
  }

  @Override
  public HomeNewContract.View get() {
    return provideInstance(module);
  }

  public static HomeNewContract.View provideInstance(HomeNewModule module) {
    return proxyProvideHomeNewView(module);
  }

  public static HomeNewModule_ProvideHomeNewViewFactory create(HomeNewModule module) {
    return new HomeNewModule_ProvideHomeNewViewFactory(module);
  }

  /**
   * Proxies {@link HomeNewModule#provideHomeNewView()}.
   */
  public static HomeNewContract.View proxyProvideHomeNewView(HomeNewModule instance) {
    // Because the module returns its stored field, a module built with a null view fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideHomeNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
