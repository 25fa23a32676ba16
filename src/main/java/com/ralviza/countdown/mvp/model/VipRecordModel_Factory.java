/*
 * Supplies VipRecordModel instances to the injection graph. get() constructs the model with the
 * provided IRepositoryManager, then assigns Gson and Application through
 * VipRecordModel_MembersInjector's static methods. The providers are not read until get() runs, so
 * create() can be called before their values are available.
 */
package com.ralviza.countdown.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipRecordModel_Factory implements Factory<VipRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each provider is queried once per call, and a new model is returned every time.
   */
  @Override
  public VipRecordModel get() {
    VipRecordModel instance = new VipRecordModel(repositoryManagerProvider.get());
    VipRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication remain null unless a members injector runs later.
   */
  public static VipRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new VipRecordModel(repositoryManager);
  }
}
