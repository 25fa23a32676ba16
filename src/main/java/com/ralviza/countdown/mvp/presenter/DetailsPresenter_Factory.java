/*
 * Returns a new DetailsPresenter from each get() call, built from six providers held in final
 * fields. The ResourceModel and ProfileView providers feed the constructor. After that, the error
 * handler, application, image loader and app manager are fetched and assigned through
 * DetailsPresenter_MembersInjector. The factory caches nothing, so each call produces a distinct
 * presenter.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.ResourceModel;
import com.ralviza.countdown.base.contract.ProfileView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
  private final Provider<ResourceModel> modelProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DetailsPresenter_Factory(
      Provider<ResourceModel> modelProvider,
      Provider<ProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored without a null check. A null one causes a NullPointerException only
    // when get() reaches it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static DetailsPresenter_Factory create(Provider<ResourceModel> modelProvider,
      Provider<ProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DetailsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public DetailsPresenter get() {
    // The constructor runs with just the model and view; the other four fields are assigned only
    // after it returns.
    DetailsPresenter instance = new DetailsPresenter(modelProvider.get(), viewProvider.get());
    DetailsPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    DetailsPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    DetailsPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    DetailsPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
