/*
 * Builds GuidePresenter instances from six providers. The model and view providers feed the
 * constructor, and the other four fill fields afterwards through GuidePresenter_MembersInjector.
 * Each call to get asks every provider again, so whether the same objects come back depends on how
 * those providers are scoped.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.ActivationModel;
import com.ralviza.countdown.base.contract.PermissionView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  /**
   * Supplies the ActivationModel that becomes the presenter's first constructor argument.
   */
  private final Provider<ActivationModel> modelProvider;

  /**
   * Supplies the PermissionView that becomes the second constructor argument.
   */
  private final Provider<PermissionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidePresenter_Factory(Provider<ActivationModel> modelProvider,
      Provider<PermissionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that only wraps the six providers. Nothing is resolved until get is called.
   */
  public static GuidePresenter_Factory create(Provider<ActivationModel> modelProvider,
      Provider<PermissionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public GuidePresenter get() {
    // Construction must come first because the four field assignments below need an existing
    // instance. A presenter returned from here has all four fields set; one built with the
    // constructor alone has them null.
    GuidePresenter instance = new GuidePresenter(modelProvider.get(), viewProvider.get());
    GuidePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
