/*
 * Creates BookFragmnetModel instances on request: get builds the model from the repository manager
 * its first provider returns, then fills mGson and mApplication, in that order, through the static
 * setters of BookFragmnetModel_MembersInjector before handing the model back. The three providers
 * are kept from create or the constructor and read anew on every get, and each call yields a
 * different model object.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BookFragmnetModel_Factory implements Factory<BookFragmnetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookFragmnetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookFragmnetModel get() {
    BookFragmnetModel instance =
        new BookFragmnetModel(repositoryManagerProvider.get());
    BookFragmnetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookFragmnetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BookFragmnetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookFragmnetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BookFragmnetModel#BookFragmnetModel(IRepositoryManager repositoryManager)}. */
  public static BookFragmnetModel newInstance(IRepositoryManager repositoryManager) {
    // Bypasses the Gson and Application providers entirely, so both fields of the returned model
    // are null.
    return new BookFragmnetModel(repositoryManager);
  }
}
