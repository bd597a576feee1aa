/*
 * Assigns the Gson and Application fields of an existing ChatHouseCardModel. injectMembers
 * requests one value from each provider per call and delegates to the static setters. The factory
 * calls those setters directly with values it already fetched. Plain field writes are possible
 * because the fields are package-private in this package.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatHouseCardModel_MembersInjector implements MembersInjector<ChatHouseCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatHouseCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatHouseCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatHouseCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatHouseCardModel instance) {
    // Each provider is asked for a value on every injection, so values are not cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChatHouseCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatHouseCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
