/*
 * Creates a new RegisterPresenter on every get() call, using six providers stored at construction.
 * The RegistrationModel and ShareActivityView providers supply the two constructor arguments. The
 * remaining four providers are then read, and their values are placed on the presenter through
 * RegisterPresenter_MembersInjector. No presenter or provided value is cached by the factory, so
 * each call gives a distinct instance.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.RegistrationModel;
import com.ralviza.countdown.base.contract.ShareActivityView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegistrationModel> modelProvider;

  private final Provider<ShareActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPresenter_Factory(
      Provider<RegistrationModel> modelProvider,
      Provider<ShareActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are saved without checks. A null provider fails only at the first get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RegisterPresenter_Factory create(Provider<RegistrationModel> modelProvider,
      Provider<ShareActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public RegisterPresenter get() {
    // The constructor receives only the model and view; the error handler, application, image
    // loader and app manager are set on the next lines.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    RegisterPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    RegisterPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
