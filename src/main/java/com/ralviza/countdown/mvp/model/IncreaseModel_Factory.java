/*
 * Creates IncreaseModel objects by passing the repository manager to the constructor and then
 * setting Gson and Application through IncreaseModel_MembersInjector's static methods. No instance
 * is kept here, so every get() call yields a fresh model and fresh provider lookups.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class IncreaseModel_Factory implements Factory<IncreaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncreaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IncreaseModel get() {
    // The object must exist before its fields can be injected, which is why the setters follow the
    // constructor.
    IncreaseModel instance = new IncreaseModel(repositoryManagerProvider.get());
    IncreaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IncreaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that takes the same three providers.
   */
  public static IncreaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IncreaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static IncreaseModel newInstance(IRepositoryManager repositoryManager) {
    return new IncreaseModel(repositoryManager);
  }
}
