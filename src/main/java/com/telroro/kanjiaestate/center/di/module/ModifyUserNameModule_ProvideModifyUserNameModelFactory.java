/*
 * Supplies the ModifyUserNameContract.Model binding. get() fetches a ModifyUserNameModel from the
 * stored provider and passes it to the module's provideModifyUserNameModel, which hands back its
 * argument unchanged; a null result is then rejected. Static create builds the factory, while
 * provideInstance and the proxy method run the same steps for callers that have no instance.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;
import com.telroro.kanjiaestate.center.model.ModifyUserNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyUserNameModule_ProvideModifyUserNameModelFactory implements Factory<ModifyUserNameContract.Model> {
  private final ModifyUserNameModule module;

  private final Provider<ModifyUserNameModel> modelProvider;

  public ModifyUserNameModule_ProvideModifyUserNameModelFactory(ModifyUserNameModule module,
      Provider<ModifyUserNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyUserNameContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ModifyUserNameContract.Model provideInstance(ModifyUserNameModule module,
      Provider<ModifyUserNameModel> modelProvider) {
    // The provider is queried on each call, so repeated get() calls yield the same object only if
    // that provider caches it.
    return proxyProvideModifyUserNameModel(module, modelProvider.get());
  }

  public static ModifyUserNameModule_ProvideModifyUserNameModelFactory create(
      ModifyUserNameModule module, Provider<ModifyUserNameModel> modelProvider) {
    return new ModifyUserNameModule_ProvideModifyUserNameModelFactory(module, modelProvider);
  }

  public static ModifyUserNameContract.Model proxyProvideModifyUserNameModel(
      ModifyUserNameModule instance, ModifyUserNameModel model) {
    return Preconditions.checkNotNull(instance.provideModifyUserNameModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
