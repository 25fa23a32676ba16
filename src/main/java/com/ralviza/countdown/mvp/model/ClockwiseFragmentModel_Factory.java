/*
 * Produces ClockwiseFragmentModel objects by constructor injection followed by field injection.
 * get passes the repository manager from its first provider to the constructor, then obtains a
 * Gson and an Application and stores them on the new model via
 * ClockwiseFragmentModel_MembersInjector's static setters. All three providers are read on every
 * get and every call returns a new model, so any reuse of one model must be arranged outside this
 * class.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ClockwiseFragmentModel_Factory implements Factory<ClockwiseFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockwiseFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClockwiseFragmentModel get() {
    ClockwiseFragmentModel instance =
        new ClockwiseFragmentModel(repositoryManagerProvider.get());
    ClockwiseFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockwiseFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClockwiseFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockwiseFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link ClockwiseFragmentModel#ClockwiseFragmentModel(IRepositoryManager repositoryManager)}.
   */
  public static ClockwiseFragmentModel newInstance(
      IRepositoryManager repositoryManager) {
    // Constructs the model without touching the Gson or Application providers, leaving both fields
    // null.
    return new ClockwiseFragmentModel(repositoryManager);
  }
}
