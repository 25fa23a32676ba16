/*
 * Builds a FeedbackPresenter on each get() call from six providers captured when the factory is
 * created. The FeedbackSubmissionModel and EmptyView providers are resolved first and passed to
 * the constructor. The error handler, application, image loader and app manager providers are
 * resolved next and applied through FeedbackPresenter_MembersInjector's static setters. Nothing is
 * kept between calls, so every call returns a new presenter.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.FeedbackSubmissionModel;
import com.ralviza.countdown.base.contract.EmptyView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackSubmissionModel> modelProvider;

  private final Provider<EmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackSubmissionModel> modelProvider,
      Provider<EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No validation is done here. A null provider is detected only when get() invokes it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static FeedbackPresenter_Factory create(Provider<FeedbackSubmissionModel> modelProvider,
      Provider<EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FeedbackPresenter get() {
    // While the constructor runs, only the model and view are available; the four setter-assigned
    // fields are still empty.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    FeedbackPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    FeedbackPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
