/*
 * Adapts LoginModule's model binding to a Dagger Factory: get pulls a LoginModel from the
 * provider, passes it through the module and rejects null, storing nothing between calls.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model>{
  private final LoginModule module;

  /**
   * Queried on every get; whether that yields one shared model or many is up to this provider.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return proxyProvideLoginModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link LoginModule#provideLoginModel(LoginModel)}.
   */
  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance,
      LoginModel model) {
    // A null from the module throws NullPointerException with this message; since
    // provideLoginModel returns its argument, this in effect checks the provider's value.
    return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
