package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.ConfigModel;
import com.ralviza.countdown.base.contract.SettingsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an IncreasePresenter from six sources. The model and view go to the constructor, and the
 * other four are set as fields afterwards.
 */
public final class IncreasePresenter_Factory implements b_2<IncreasePresenter> {
  private final a_2<ConfigModel> modelProvider;

  private final a_2<SettingsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public IncreasePresenter_Factory(a_2<ConfigModel> modelProvider,
      a_2<SettingsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static IncreasePresenter_Factory create(a_2<ConfigModel> modelProvider,
      a_2<SettingsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Same as calling the constructor directly.
    return new IncreasePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public IncreasePresenter get() {
    // Each get() returns a new presenter and calls every provider exactly once. The constructor
    // runs before the four fields below are set, so it must not rely on them.
    IncreasePresenter instance = new IncreasePresenter(modelProvider.get(), viewProvider.get());
    IncreasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IncreasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IncreasePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IncreasePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
