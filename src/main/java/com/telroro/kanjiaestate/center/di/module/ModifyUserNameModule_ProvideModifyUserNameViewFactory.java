/*
 * Supplies the ModifyUserNameContract.View binding by returning, on every get() call, whatever
 * view the stored module was constructed with. The static methods follow the same path for callers
 * that hold only the module.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyUserNameModule_ProvideModifyUserNameViewFactory implements Factory<ModifyUserNameContract.View> {
  private final ModifyUserNameModule module;

  public ModifyUserNameModule_ProvideModifyUserNameViewFactory(ModifyUserNameModule module) {
    this.module = module;
  }

  @Override
  public ModifyUserNameContract.View get() {
    return provideInstance(module);
  }

  public static ModifyUserNameContract.View provideInstance(ModifyUserNameModule module) {
    return proxyProvideModifyUserNameView(module);
  }

  public static ModifyUserNameModule_ProvideModifyUserNameViewFactory create(
      ModifyUserNameModule module) {
    return new ModifyUserNameModule_ProvideModifyUserNameViewFactory(module);
  }

  public static ModifyUserNameContract.View proxyProvideModifyUserNameView(
      ModifyUserNameModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideModifyUserNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
