/*
 * Builds RxPermissions for Dagger from a SplashContract.View. viewProvider supplies the view, then
 * SplashModule.provideRxPermissions wraps that view's fragment. get and the static provideInstance
 * share this path, and a null result is rejected.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final SplashModule module;

  /**
   * Resolved on each get, so the view comes from whatever this provider returns at that moment,
   * not from a stored copy.
   */
  private final Provider<SplashContract.View> viewProvider;

  public SplashModule_ProvideRxPermissionsFactory(SplashModule module,
      Provider<SplashContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(module, viewProvider);
  }

  public static RxPermissions provideInstance(SplashModule module,
      Provider<SplashContract.View> viewProvider) {
    return proxyProvideRxPermissions(module, viewProvider.get());
  }

  public static SplashModule_ProvideRxPermissionsFactory create(SplashModule module,
      Provider<SplashContract.View> viewProvider) {
    return new SplashModule_ProvideRxPermissionsFactory(module, viewProvider);
  }

  /**
   * Each call makes a new RxPermissions through the module; this factory caches none.
   */
  public static RxPermissions proxyProvideRxPermissions(SplashModule instance,
      SplashContract.View view) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
