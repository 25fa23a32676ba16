/*
 * Assembles a CounterClockwiseFragmentPresenter on each get() call from six providers stored by
 * the constructor. The SmsReminderModel and RecyclerFooterView providers are queried first, for
 * the constructor arguments. The error handler, application, image loader and app manager
 * providers are queried next, and their results are set on the new presenter through
 * CounterClockwiseFragmentPresenter_MembersInjector. Providers are consulted only inside get(),
 * and every call returns a new object.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.SmsReminderModel;
import com.ralviza.countdown.base.contract.RecyclerFooterView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CounterClockwiseFragmentPresenter_Factory implements Factory<CounterClockwiseFragmentPresenter> {
  private final Provider<SmsReminderModel> modelProvider;

  private final Provider<RecyclerFooterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CounterClockwiseFragmentPresenter_Factory(
      Provider<SmsReminderModel> modelProvider,
      Provider<RecyclerFooterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assignments do not validate their arguments. A null provider causes a failure only
    // when get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor directly. Every call builds an independent factory.
   */
  public static CounterClockwiseFragmentPresenter_Factory create(
      Provider<SmsReminderModel> modelProvider,
      Provider<RecyclerFooterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CounterClockwiseFragmentPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public CounterClockwiseFragmentPresenter get() {
    // Only constructor-injected values are present while the constructor body executes. The four
    // setter-injected fields become available once the next lines have run.
    CounterClockwiseFragmentPresenter instance = new CounterClockwiseFragmentPresenter(modelProvider.get(), viewProvider.get());
    CounterClockwiseFragmentPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    CounterClockwiseFragmentPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    CounterClockwiseFragmentPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    CounterClockwiseFragmentPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
