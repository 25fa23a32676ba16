/*
 * Sets the Gson and Application fields on a CounterClockwiseFragmentModel that already exists.
 * injectMembers takes one value from each provider supplied to create or the constructor and
 * routes it through the matching static setter, and the factory calls those static setters
 * directly after construction. The setters assign the package-private fields exactly as given, so
 * passing null stores null.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CounterClockwiseFragmentModel_MembersInjector implements MembersInjector<CounterClockwiseFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CounterClockwiseFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CounterClockwiseFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CounterClockwiseFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(CounterClockwiseFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      CounterClockwiseFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CounterClockwiseFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
