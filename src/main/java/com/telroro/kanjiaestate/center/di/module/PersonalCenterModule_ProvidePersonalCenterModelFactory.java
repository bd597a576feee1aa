package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.PersonalCenterContract;
import com.telroro.kanjiaestate.center.model.PersonalCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PersonalCenterContract.Model binding. get() draws a PersonalCenterModel from the
 * stored provider, runs it through the module's providePersonalCenterModel, which returns the same
 * object, and rejects a null result. The static create method builds the factory, and
 * provideInstance with the proxy method repeat the chain for callers that have only the module and
 * provider.
 */
public final class PersonalCenterModule_ProvidePersonalCenterModelFactory implements Factory<PersonalCenterContract.Model> {
  private final PersonalCenterModule module;

  private final Provider<PersonalCenterModel> modelProvider;

  public PersonalCenterModule_ProvidePersonalCenterModelFactory(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalCenterContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PersonalCenterContract.Model provideInstance(PersonalCenterModule module,
      Provider<PersonalCenterModel> modelProvider) {
    // Each call asks the provider afresh, so whether the model is shared across get() calls is
    // decided by that provider.
    return proxyProvidePersonalCenterModel(module, modelProvider.get());
  }

  public static PersonalCenterModule_ProvidePersonalCenterModelFactory create(
      PersonalCenterModule module, Provider<PersonalCenterModel> modelProvider) {
    return new PersonalCenterModule_ProvidePersonalCenterModelFactory(module, modelProvider);
  }

  public static PersonalCenterContract.Model proxyProvidePersonalCenterModel(
      PersonalCenterModule instance, PersonalCenterModel model) {
    return Preconditions.checkNotNull(instance.providePersonalCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
