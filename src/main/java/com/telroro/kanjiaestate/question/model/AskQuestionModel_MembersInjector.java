/*
 * Assigns AskQuestionModel's package-visible @Inject fields, which is why it sits in the model's
 * package. injectMembers takes one value from each provider and sets it through the static
 * per-field injectors, which the model factory also calls directly after construction.
 */
package com.telroro.kanjiaestate.question.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionModel_MembersInjector implements MembersInjector<AskQuestionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AskQuestionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AskQuestionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AskQuestionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AskQuestionModel instance) {
    // Gson is set before Application; neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AskQuestionModel instance, Gson mGson) {
    // Overwrites any earlier value, including with null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AskQuestionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
