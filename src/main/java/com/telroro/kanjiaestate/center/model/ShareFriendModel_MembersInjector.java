/*
 * Assigns Gson and Application into an existing ShareFriendModel. injectMembers requests one value
 * from each provider per call and passes it to the static setters. ShareFriendModel_Factory
 * invokes the same setters directly after it constructs the model.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFriendModel_MembersInjector implements MembersInjector<ShareFriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareFriendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareFriendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareFriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareFriendModel instance) {
    // Gson is set first and Application second; each provider's get runs once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShareFriendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareFriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
