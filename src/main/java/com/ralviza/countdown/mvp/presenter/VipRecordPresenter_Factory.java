/*
 * Builds a fresh VipRecordPresenter on every get() call from six providers saved when the factory
 * is made. The BuyVipModel and RecyclerActivityView providers are read first and passed to the
 * constructor. The error handler, application, image loader and app manager providers are read
 * next and applied through VipRecordPresenter_MembersInjector. The factory holds no presenter
 * state, so each call returns a distinct object.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.BuyVipModel;
import com.ralviza.countdown.base.contract.RecyclerActivityView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipRecordPresenter_Factory implements Factory<VipRecordPresenter> {
  private final Provider<BuyVipModel> modelProvider;

  private final Provider<RecyclerActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipRecordPresenter_Factory(
      Provider<BuyVipModel> modelProvider,
      Provider<RecyclerActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are assigned as given, with no null check. A null provider fails only once get()
    // calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static VipRecordPresenter_Factory create(Provider<BuyVipModel> modelProvider,
      Provider<RecyclerActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VipRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public VipRecordPresenter get() {
    // Only the model and view are present during construction; the four setter-injected fields
    // stay unset until the next lines.
    VipRecordPresenter instance = new VipRecordPresenter(modelProvider.get(), viewProvider.get());
    VipRecordPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    VipRecordPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    VipRecordPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    VipRecordPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
