/*
 * Injects Gson and Application into an IncreaseModel that has already been built, drawing one
 * value from each provider. IncreaseModel_Factory calls the same static setters, so the field
 * writes match whichever way the model was created.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class IncreaseModel_MembersInjector implements MembersInjector<IncreaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncreaseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IncreaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IncreaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IncreaseModel instance) {
    // Order is Gson, then Application. The providers are queried on every call, not cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, which is possible only because IncreaseModel's fields are
   * package-private and share this package.
   */
  public static void injectMGson(IncreaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IncreaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
