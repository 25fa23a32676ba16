/*
 * Builds CounterClockwiseFragmentModel instances for the injection graph. get calls the
 * constructor with the repository manager from its provider, then injects a Gson and an
 * Application through CounterClockwiseFragmentModel_MembersInjector before returning.
 * messageService on the result reads neither injected field. Every get call asks all three
 * providers again and creates a distinct model, and create is a static shortcut for the
 * constructor.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CounterClockwiseFragmentModel_Factory implements Factory<CounterClockwiseFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CounterClockwiseFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CounterClockwiseFragmentModel get() {
    CounterClockwiseFragmentModel instance =
        new CounterClockwiseFragmentModel(repositoryManagerProvider.get());
    CounterClockwiseFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CounterClockwiseFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CounterClockwiseFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CounterClockwiseFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CounterClockwiseFragmentModel#CounterClockwiseFragmentModel(IRepositoryManager repositoryManager)}.
   */
  public static CounterClockwiseFragmentModel newInstance(
      IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication stay null; messageService does not read
    // them.
    return new CounterClockwiseFragmentModel(repositoryManager);
  }
}
