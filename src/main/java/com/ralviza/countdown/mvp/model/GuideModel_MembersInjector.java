/*
 * Fills in the Gson and Application fields of a GuideModel that already exists, taking one value
 * from each provider per call. GuideModel_Factory reuses the static setters, so both ways of
 * creating the model write the fields identically.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GuideModel_MembersInjector implements MembersInjector<GuideModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuideModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuideModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuideModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GuideModel instance) {
    // Gson is set before Application. Each provider is queried exactly once per injectMembers
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in
   * GuideModel's package.
   */
  public static void injectMGson(GuideModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuideModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
