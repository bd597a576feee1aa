package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.UserInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UserInformationContract.Model binding. get() obtains a UserInformationModel from
 * the stored provider and passes it to the module's provideUserInformationModel, which returns
 * that same object; a null result is rejected. Static create builds the factory, while
 * provideInstance and the proxy method run the identical chain for callers holding only the module
 * and provider.
 */
public final class UserInformationModule_ProvideUserInformationModelFactory implements Factory<UserInformationContract.Model> {
  private final UserInformationModule module;

  private final Provider<UserInformationModel> modelProvider;

  public UserInformationModule_ProvideUserInformationModelFactory(UserInformationModule module,
      Provider<UserInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInformationContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UserInformationContract.Model provideInstance(UserInformationModule module,
      Provider<UserInformationModel> modelProvider) {
    // The provider is queried anew on each call, so repeated get() calls return one shared model
    // only if that provider caches it.
    return proxyProvideUserInformationModel(module, modelProvider.get());
  }

  public static UserInformationModule_ProvideUserInformationModelFactory create(
      UserInformationModule module, Provider<UserInformationModel> modelProvider) {
    return new UserInformationModule_ProvideUserInformationModelFactory(module, modelProvider);
  }

  public static UserInformationContract.Model proxyProvideUserInformationModel(
      UserInformationModule instance, UserInformationModel model) {
    return Preconditions.checkNotNull(instance.provideUserInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
