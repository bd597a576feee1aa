/*
 * Fills VideoListModel's mGson and mApplication fields in one of two ways: from the stored
 * providers through injectMembers, or directly through the static setters that
 * VideoListModel_Factory calls after the constructor.
 */
package com.telroro.kanjiaestate.video.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListModel_MembersInjector implements MembersInjector<VideoListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so repeated calls assign whatever Gson and Application
   * objects the providers return at that time.
   */
  @Override
  public void injectMembers(VideoListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because the target field has no access modifier and this class sits in
   * the same package.
   */
  public static void injectMGson(VideoListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VideoListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
