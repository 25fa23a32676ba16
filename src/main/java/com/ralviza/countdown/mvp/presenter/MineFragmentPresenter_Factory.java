/*
 * Builds MineFragmentPresenter instances from six providers. HistoryModel and TitleView feed the
 * constructor, and MineFragmentPresenter_MembersInjector afterwards sets the error handler,
 * application, image loader and app manager. Every get call reads all six providers again, so
 * whether instances are shared depends on how each provider is scoped.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.HistoryModel;
import com.ralviza.countdown.base.contract.TitleView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  /**
   * Supplies the HistoryModel passed as the first constructor argument.
   */
  private final Provider<HistoryModel> modelProvider;

  /**
   * Supplies the TitleView passed as the second constructor argument.
   */
  private final Provider<TitleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineFragmentPresenter_Factory(Provider<HistoryModel> modelProvider,
      Provider<TitleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static entry point that only keeps the providers. Nothing is resolved until get.
   */
  public static MineFragmentPresenter_Factory create(Provider<HistoryModel> modelProvider,
      Provider<TitleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineFragmentPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MineFragmentPresenter get() {
    // The presenter is created first so the four injector calls below have an instance to write
    // into. Without them, its fields stay null.
    MineFragmentPresenter instance = new MineFragmentPresenter(modelProvider.get(), viewProvider.get());
    MineFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineFragmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MineFragmentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineFragmentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
