/*
 * Supplies AgreementModel objects to the injection graph by combining three providers. get first
 * asks the repository-manager provider for the constructor argument, then asks the Gson and
 * Application providers and passes their results to the members injector's static setters, so
 * construction always precedes field assignment. Nothing is cached here: each get call builds a
 * separate model and queries every provider again.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AgreementModel_Factory implements Factory<AgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgreementModel get() {
    AgreementModel instance =
        new AgreementModel(repositoryManagerProvider.get());
    AgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgreementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AgreementModel#AgreementModel(IRepositoryManager repositoryManager)}. */
  public static AgreementModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so a model made here keeps null mGson and mApplication until
    // something injects them.
    return new AgreementModel(repositoryManager);
  }
}
