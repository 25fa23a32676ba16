/*
 * Assigns Gson and Application to a MineFragmentModel that has already been created, taking one
 * value from each provider per invocation. MineFragmentModel_Factory calls the same static
 * setters, keeping field setup identical on both creation paths.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MineFragmentModel_MembersInjector implements MembersInjector<MineFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineFragmentModel instance) {
    // Gson is set before Application. Neither provider's value is stored here, so each call reads
    // them anew.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, which works because MineFragmentModel's fields are package-private
   * and this class shares their package.
   */
  public static void injectMGson(MineFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
