/*
 * Supplies the PersonalCenterContract.View binding by returning, on every get() call, the view the
 * stored module received in its constructor. The static methods give callers that hold only the
 * module the same result.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.PersonalCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterModule_ProvidePersonalCenterViewFactory implements Factory<PersonalCenterContract.View> {
  private final PersonalCenterModule module;

  public PersonalCenterModule_ProvidePersonalCenterViewFactory(PersonalCenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalCenterContract.View get() {
    return provideInstance(module);
  }

  public static PersonalCenterContract.View provideInstance(PersonalCenterModule module) {
    return proxyProvidePersonalCenterView(module);
  }

  public static PersonalCenterModule_ProvidePersonalCenterViewFactory create(
      PersonalCenterModule module) {
    return new PersonalCenterModule_ProvidePersonalCenterViewFactory(module);
  }

  public static PersonalCenterContract.View proxyProvidePersonalCenterView(
      PersonalCenterModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePersonalCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
