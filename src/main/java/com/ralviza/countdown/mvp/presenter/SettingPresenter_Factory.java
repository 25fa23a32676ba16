/*
 * Yields a new SettingPresenter from each get() call, drawing on six providers saved by the
 * constructor. The LogoutModel and ActivityHostView providers produce the constructor arguments.
 * The error handler, application, image loader and app manager providers are read afterwards, and
 * their values are assigned through SettingPresenter_MembersInjector. Every call creates a
 * separate presenter, and nothing is cached.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.LogoutModel;
import com.ralviza.countdown.base.contract.ActivityHostView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<LogoutModel> modelProvider;

  private final Provider<ActivityHostView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenter_Factory(
      Provider<LogoutModel> modelProvider,
      Provider<ActivityHostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored without null checks, so a missing provider shows up only as a NullPointerException
    // inside get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SettingPresenter_Factory create(Provider<LogoutModel> modelProvider,
      Provider<ActivityHostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SettingPresenter get() {
    // The constructor body sees only the model and view; the four remaining fields are assigned
    // after it returns.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    SettingPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    SettingPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SettingPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
