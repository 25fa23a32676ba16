/*
 * Builds IncreasePresenter instances from six providers. ConfigModel and SettingsView go into the
 * constructor, and IncreasePresenter_MembersInjector then sets the error handler, application,
 * image loader and app manager. Every get call pulls from each provider anew, so sharing of those
 * objects follows the providers' own scoping.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.ConfigModel;
import com.ralviza.countdown.base.contract.SettingsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncreasePresenter_Factory implements Factory<IncreasePresenter> {
  /**
   * Supplies the ConfigModel that becomes the first constructor argument.
   */
  private final Provider<ConfigModel> modelProvider;

  /**
   * Supplies the SettingsView that becomes the second constructor argument.
   */
  private final Provider<SettingsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncreasePresenter_Factory(Provider<ConfigModel> modelProvider,
      Provider<SettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static entry point that only stores the providers. No dependency is fetched until get runs.
   */
  public static IncreasePresenter_Factory create(Provider<ConfigModel> modelProvider,
      Provider<SettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncreasePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public IncreasePresenter get() {
    // The instance has to exist before the four injector calls below can write into it. Skipping
    // those calls would leave the four fields null.
    IncreasePresenter instance = new IncreasePresenter(modelProvider.get(), viewProvider.get());
    IncreasePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IncreasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IncreasePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IncreasePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
