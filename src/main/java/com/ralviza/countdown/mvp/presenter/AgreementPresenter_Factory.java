/*
 * Creates a new AgreementPresenter on each get() call from six stored providers. The model and
 * view providers are read first and passed to the constructor. The error handler, application,
 * image loader and app manager providers are then read and written onto the finished object
 * through the companion injector's static setters. No provider is queried before get(), and
 * nothing is cached between calls.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.SimpleView;
import com.ralviza.countdown.base.contract.UpdateModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  private final Provider<UpdateModel> modelProvider;

  private final Provider<SimpleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgreementPresenter_Factory(
      Provider<UpdateModel> modelProvider,
      Provider<SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored as given with no null check, so a null provider fails only when
    // get() first dereferences it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AgreementPresenter_Factory create(Provider<UpdateModel> modelProvider,
      Provider<SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgreementPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AgreementPresenter get() {
    // The constructor runs before the four setters below, so the presenter's error handler,
    // application, image loader and app manager fields are still unset while it runs.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), viewProvider.get());
    AgreementPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    AgreementPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
