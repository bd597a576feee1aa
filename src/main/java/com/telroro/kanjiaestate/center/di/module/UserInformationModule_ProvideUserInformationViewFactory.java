package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.UserInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UserInformationContract.View binding by returning, on every get() call, the view
 * the stored module was constructed with. The static methods give the same result to callers that
 * hold only the module.
 */
public final class UserInformationModule_ProvideUserInformationViewFactory implements Factory<UserInformationContract.View> {
  private final UserInformationModule module;

  public UserInformationModule_ProvideUserInformationViewFactory(UserInformationModule module) {
    this.module = module;
  }

  @Override
  public UserInformationContract.View get() {
    return provideInstance(module);
  }

  public static UserInformationContract.View provideInstance(UserInformationModule module) {
    return proxyProvideUserInformationView(module);
  }

  public static UserInformationModule_ProvideUserInformationViewFactory create(
      UserInformationModule module) {
    return new UserInformationModule_ProvideUserInformationViewFactory(module);
  }

  public static UserInformationContract.View proxyProvideUserInformationView(
      UserInformationModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideUserInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
