/*
 * Builds MineFragmentModel objects by passing the repository manager to the constructor and then
 * filling Gson and Application through MineFragmentModel_MembersInjector's static setters. The
 * factory keeps no instance, so every get() returns a new model and calls each provider again.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MineFragmentModel_Factory implements Factory<MineFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineFragmentModel get() {
    // Injection needs an existing object to write into, so the constructor is called before the
    // two setters.
    MineFragmentModel instance = new MineFragmentModel(repositoryManagerProvider.get());
    MineFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor with these three providers.
   */
  public static MineFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so mGson and mApplication remain null on the returned
   * model.
   */
  public static MineFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new MineFragmentModel(repositoryManager);
  }
}
