/*
 * Dagger factory that returns the view held by an InformationModule. get hands off to the static
 * provideInstance, which calls the module's provide method and throws NullPointerException if the
 * module was built with a null view.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.InformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationModule_ProvideInformationViewFactory implements Factory<InformationContract.View> {
  private final InformationModule module;

  public InformationModule_ProvideInformationViewFactory(InformationModule module) {
    this.module = module;
  }

  @Override
  public InformationContract.View get() {
    return provideInstance(module);
  }

  public static InformationContract.View provideInstance(InformationModule module) {
    return proxyProvideInformationView(module);
  }

  public static InformationModule_ProvideInformationViewFactory create(InformationModule module) {
    // Only stores the module, and the view is read from it on each get call.
    return new InformationModule_ProvideInformationViewFactory(module);
  }

  /** Proxies {@link InformationModule#provideInformationView()}. */
  public static InformationContract.View proxyProvideInformationView(InformationModule instance) {
    // The null check runs every time the view is fetched, not when the module is built.
    return Preconditions.checkNotNull(
        instance.provideInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
