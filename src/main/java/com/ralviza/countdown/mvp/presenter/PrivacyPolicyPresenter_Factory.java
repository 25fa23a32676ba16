package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.CacheModel;
import com.ralviza.countdown.base.contract.BaseEmptyView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrivacyPolicyPresenter from six sources. The model and view go to the constructor, and
 * the other four are set as fields afterwards.
 */
public final class PrivacyPolicyPresenter_Factory implements b_2<PrivacyPolicyPresenter> {
  private final a_2<CacheModel> modelProvider;

  private final a_2<BaseEmptyView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public PrivacyPolicyPresenter_Factory(a_2<CacheModel> modelProvider,
      a_2<BaseEmptyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PrivacyPolicyPresenter_Factory create(a_2<CacheModel> modelProvider,
      a_2<BaseEmptyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Same as calling the constructor directly.
    return new PrivacyPolicyPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // Each get() returns a new presenter and calls every provider exactly once. The constructor
    // runs before the four fields below are set, so it must not rely on them.
    PrivacyPolicyPresenter instance = new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
