package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.HistoryModel;
import com.ralviza.countdown.base.contract.TitleView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MineFragmentPresenter from six sources. The model and view go to the constructor, and
 * the other four are set as fields afterwards.
 */
public final class MineFragmentPresenter_Factory implements b_2<MineFragmentPresenter> {
  private final a_2<HistoryModel> modelProvider;

  private final a_2<TitleView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public MineFragmentPresenter_Factory(a_2<HistoryModel> modelProvider,
      a_2<TitleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MineFragmentPresenter_Factory create(a_2<HistoryModel> modelProvider,
      a_2<TitleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Same as calling the constructor directly.
    return new MineFragmentPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MineFragmentPresenter get() {
    // Each get() returns a new presenter and calls every provider exactly once. The constructor
    // runs before the four fields below are set, so it must not rely on them.
    MineFragmentPresenter instance = new MineFragmentPresenter(modelProvider.get(), viewProvider.get());
    MineFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineFragmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MineFragmentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineFragmentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
