/*
 * Dagger factory for the AboutJuliveContract.View binding: get() returns the view stored in the
 * given AboutJuliveModule and throws if it is null. create wraps a module for the component, and
 * the static methods do the same without an instance.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutJuliveModule_ProvideAboutJuliveViewFactory implements Factory<AboutJuliveContract.View> {
  private final AboutJuliveModule module;

  public AboutJuliveModule_ProvideAboutJuliveViewFactory(AboutJuliveModule module) {
    this.module = module;
  }

  @Override
  public AboutJuliveContract.View get() {
    return provideInstance(module);
  }

  public static AboutJuliveContract.View provideInstance(AboutJuliveModule module) {
    return proxyProvideAboutJuliveView(module);
  }

  public static AboutJuliveModule_ProvideAboutJuliveViewFactory create(AboutJuliveModule module) {
    return new AboutJuliveModule_ProvideAboutJuliveViewFactory(module);
  }

  public static AboutJuliveContract.View proxyProvideAboutJuliveView(AboutJuliveModule instance) {
    // A module built with a null view fails here with NullPointerException, at injection time
    // rather than when the module is constructed.
    return Preconditions.checkNotNull(
        instance.provideAboutJuliveView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
