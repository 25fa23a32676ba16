/*
 * Supplies FeedbackModel objects to the injection graph. get constructs the model from the
 * repository manager its provider returns, then sets mGson and mApplication through
 * FeedbackModel_MembersInjector's static setters; feedback on the result reads neither field. No
 * instance is cached, so every get makes a new model and reads all three providers again.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedbackModel get() {
    FeedbackModel instance =
        new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeedbackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FeedbackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedbackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link FeedbackModel#FeedbackModel(IRepositoryManager repositoryManager)}. */
  public static FeedbackModel newInstance(IRepositoryManager repositoryManager) {
    // Runs only the constructor, so the injected fields of the returned model stay null.
    return new FeedbackModel(repositoryManager);
  }
}
