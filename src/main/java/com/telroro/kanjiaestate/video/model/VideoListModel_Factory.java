/*
 * Builds VideoListModel instances for Dagger. get() and provideInstance call the constructor with
 * the repository manager, then set mGson and mApplication through VideoListModel_MembersInjector,
 * so construction always comes before field injection. create() only wraps the three providers,
 * and newVideoListModel runs the constructor alone.
 */
package com.telroro.kanjiaestate.video.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListModel_Factory implements Factory<VideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new instance and reads all three providers again; nothing is cached in
   * this factory.
   */
  @Override
  public VideoListModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    VideoListModel instance = new VideoListModel(repositoryManagerProvider.get());
    VideoListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null until something injects
   * them, for example VideoListModel_MembersInjector.injectMembers.
   */
  public static VideoListModel newVideoListModel(IRepositoryManager repositoryManager) {
    return new VideoListModel(repositoryManager);
  }
}
