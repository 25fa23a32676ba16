/*
 * Completes a ClockwiseFragmentModel by setting its Gson and Application fields. The instance
 * method injectMembers reads one value from each stored provider, Gson first, and delegates to the
 * static setters. Those setters assign the package-private fields as given, with no null check,
 * and are the same ones the factory calls right after construction.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ClockwiseFragmentModel_MembersInjector implements MembersInjector<ClockwiseFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockwiseFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClockwiseFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClockwiseFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(ClockwiseFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClockwiseFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ClockwiseFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
