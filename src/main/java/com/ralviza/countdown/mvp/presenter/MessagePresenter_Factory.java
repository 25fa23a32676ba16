/*
 * Builds MessagePresenter instances from six providers. PaymentModel and ScrollListView are passed
 * to the constructor, and MessagePresenter_MembersInjector then writes the error handler,
 * application, image loader and app manager into fields. Every get call asks each provider afresh,
 * so object sharing follows the providers' scoping.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.PaymentModel;
import com.ralviza.countdown.base.contract.ScrollListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  /**
   * Supplies the PaymentModel that becomes the first constructor argument.
   */
  private final Provider<PaymentModel> modelProvider;

  /**
   * Supplies the ScrollListView that becomes the second constructor argument.
   */
  private final Provider<ScrollListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessagePresenter_Factory(Provider<PaymentModel> modelProvider,
      Provider<ScrollListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static entry point that stores the providers and fetches nothing yet.
   */
  public static MessagePresenter_Factory create(Provider<PaymentModel> modelProvider,
      Provider<ScrollListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MessagePresenter get() {
    // The instance must exist before the four injector calls can assign into it. Leaving those
    // calls out would leave the fields null.
    MessagePresenter instance = new MessagePresenter(modelProvider.get(), viewProvider.get());
    MessagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MessagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
