/*
 * Builds PrivacyPolicyPresenter instances from six providers. CacheModel and BaseEmptyView are
 * given to the constructor, and PrivacyPolicyPresenter_MembersInjector then fills the error
 * handler, application, image loader and app manager fields. Each get call pulls from every
 * provider again, so whether objects are shared across presenters follows each provider's scoping.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.CacheModel;
import com.ralviza.countdown.base.contract.BaseEmptyView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  /**
   * Supplies the CacheModel that becomes the first constructor argument.
   */
  private final Provider<CacheModel> modelProvider;

  /**
   * Supplies the BaseEmptyView that becomes the second constructor argument.
   */
  private final Provider<BaseEmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrivacyPolicyPresenter_Factory(Provider<CacheModel> modelProvider,
      Provider<BaseEmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static entry point that only stores the providers. Resolution waits until get.
   */
  public static PrivacyPolicyPresenter_Factory create(Provider<CacheModel> modelProvider,
      Provider<BaseEmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // The constructor runs first because the four field writes below need an instance. A presenter
    // that skipped them would keep all four fields null.
    PrivacyPolicyPresenter instance = new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPolicyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
