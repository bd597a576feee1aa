/*
 * A Dagger Factory that builds AboutJuliveModel from three providers. The repository manager goes
 * to the constructor, and AboutJuliveModel_MembersInjector then sets Gson and Application. Every
 * get call builds a new instance and asks each provider for one value.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutJuliveModel_Factory implements Factory<AboutJuliveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutJuliveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutJuliveModel get() {
    // Delegates to the static path so that both entry points follow the same construction order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AboutJuliveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first, so mGson and mApplication are still null while the
    // constructor body runs.
    AboutJuliveModel instance = new AboutJuliveModel(repositoryManagerProvider.get());
    // Field values are fetched and assigned in this order, Gson before Application.
    AboutJuliveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutJuliveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is asked for a value until get is called.
   */
  public static AboutJuliveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutJuliveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor argument only. Its two injected fields stay null unless
   * a MembersInjector is applied afterwards.
   */
  public static AboutJuliveModel newAboutJuliveModel(IRepositoryManager repositoryManager) {
    return new AboutJuliveModel(repositoryManager);
  }
}
