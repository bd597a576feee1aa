/*
 * Supplies the MyEquityContract.View stored in MyEquityModule to Dagger, going through get,
 * provideInstance and proxyProvideMyEquityView in turn.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.MyEquityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEquityModule_ProvideMyEquityViewFactory implements Factory<MyEquityContract.View> {
  private final MyEquityModule module;

  public MyEquityModule_ProvideMyEquityViewFactory(MyEquityModule module) {
    this.module = module;
  }

  @Override
  public MyEquityContract.View get() {
    return provideInstance(module);
  }

  public static MyEquityContract.View provideInstance(MyEquityModule module) {
    return proxyProvideMyEquityView(module);
  }

  public static MyEquityModule_ProvideMyEquityViewFactory create(MyEquityModule module) {
    return new MyEquityModule_ProvideMyEquityViewFactory(module);
  }

  /**
   * Returns the module's mView as it is. If the module was built with null, this throws a
   * NullPointerException carrying the message below instead of passing null on.
   */
  public static MyEquityContract.View proxyProvideMyEquityView(MyEquityModule instance) {
    return Preconditions.checkNotNull(instance.provideMyEquityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
