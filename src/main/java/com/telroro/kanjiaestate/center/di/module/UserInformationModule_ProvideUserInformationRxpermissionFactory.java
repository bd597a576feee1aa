package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an RxPermissions for the user information screen. get() first asks the stored provider
 * for the UserInformationContract.View and then passes it to the module's
 * provideUserInformationRxpermission, which wraps the view's activity in a new RxPermissions. A
 * null result is rejected. The static create, provideInstance and proxy methods let callers build
 * the factory or run the same chain directly.
 */
public final class UserInformationModule_ProvideUserInformationRxpermissionFactory implements Factory<RxPermissions> {
  private final UserInformationModule module;

  private final Provider<UserInformationContract.View> viewProvider;

  public UserInformationModule_ProvideUserInformationRxpermissionFactory(
      UserInformationModule module, Provider<UserInformationContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(module, viewProvider);
  }

  public static RxPermissions provideInstance(UserInformationModule module,
      Provider<UserInformationContract.View> viewProvider) {
    // The view must be resolved before the module runs, because the module reaches the activity
    // through it. Since neither this factory nor the module caches anything, each get() yields a
    // fresh RxPermissions.
    return proxyProvideUserInformationRxpermission(module, viewProvider.get());
  }

  public static UserInformationModule_ProvideUserInformationRxpermissionFactory create(
      UserInformationModule module, Provider<UserInformationContract.View> viewProvider) {
    return new UserInformationModule_ProvideUserInformationRxpermissionFactory(module, viewProvider);
  }

  public static RxPermissions proxyProvideUserInformationRxpermission(
      UserInformationModule instance, UserInformationContract.View view) {
    return Preconditions.checkNotNull(instance.provideUserInformationRxpermission(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
