/*
 * Makes DetailsModel objects: get constructs one from the repository manager its first provider
 * returns, then hands the Gson and Application from the other two providers to
 * DetailsModel_MembersInjector's static setters, so field injection always comes after
 * construction. The providers are stored unchanged and consulted on every get, and each call
 * returns a new model rather than a shared one.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class DetailsModel_Factory implements Factory<DetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailsModel get() {
    DetailsModel instance =
        new DetailsModel(repositoryManagerProvider.get());
    DetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link DetailsModel#DetailsModel(IRepositoryManager repositoryManager)}. */
  public static DetailsModel newInstance(IRepositoryManager repositoryManager) {
    // Constructor only: the returned model has no Gson or Application until something injects
    // them.
    return new DetailsModel(repositoryManager);
  }
}
