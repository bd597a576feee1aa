/*
 * Fills the Gson and Application fields of an already constructed ChatListModel. injectMembers
 * takes a new value from each provider per call and forwards it to the static setters. The factory
 * calls those setters itself. The fields are package-private, so same-package code can assign them
 * directly.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListModel_MembersInjector implements MembersInjector<ChatListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatListModel instance) {
    // The providers are queried in this fixed order on every injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChatListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
