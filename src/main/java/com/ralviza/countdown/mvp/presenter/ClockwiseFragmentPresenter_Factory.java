/*
 * Produces ClockwiseFragmentPresenter instances from six providers captured at construction time.
 * On every get(), the StaticsModel and RecyclerLayoutView providers are read and handed to the
 * constructor. The RxErrorHandler, Application, ImageLoader and AppManager providers are then read
 * and applied as field assignments through ClockwiseFragmentPresenter_MembersInjector. Each get()
 * yields a new presenter, and no value from a provider is kept by the factory.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.StaticsModel;
import com.ralviza.countdown.base.contract.RecyclerLayoutView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockwiseFragmentPresenter_Factory implements Factory<ClockwiseFragmentPresenter> {
  private final Provider<StaticsModel> modelProvider;

  private final Provider<RecyclerLayoutView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClockwiseFragmentPresenter_Factory(
      Provider<StaticsModel> modelProvider,
      Provider<RecyclerLayoutView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are kept without validation; a null here surfaces as a NullPointerException at
    // the first get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Has the same effect as the constructor. Each call returns a separate factory instance.
   */
  public static ClockwiseFragmentPresenter_Factory create(Provider<StaticsModel> modelProvider,
      Provider<RecyclerLayoutView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClockwiseFragmentPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ClockwiseFragmentPresenter get() {
    // The constructor sees only the model and view; the four fields set below are still unassigned
    // while it runs.
    ClockwiseFragmentPresenter instance = new ClockwiseFragmentPresenter(modelProvider.get(), viewProvider.get());
    ClockwiseFragmentPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    ClockwiseFragmentPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    ClockwiseFragmentPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ClockwiseFragmentPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
