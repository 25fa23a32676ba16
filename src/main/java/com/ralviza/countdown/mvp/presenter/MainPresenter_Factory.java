/*
 * Builds MainPresenter instances from six providers. VipPurchaseModel and ViewPagerView go to the
 * constructor, and the other four values are written into fields afterwards through
 * MainPresenter_MembersInjector. Each get call reads every provider again, so identity across
 * calls depends on provider scoping.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.VipPurchaseModel;
import com.ralviza.countdown.base.contract.ViewPagerView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Supplies the VipPurchaseModel passed as the first constructor argument.
   */
  private final Provider<VipPurchaseModel> modelProvider;

  /**
   * Supplies the ViewPagerView passed as the second constructor argument.
   */
  private final Provider<ViewPagerView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenter_Factory(Provider<VipPurchaseModel> modelProvider,
      Provider<ViewPagerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static entry point that only wraps the providers. Resolution happens later, in get.
   */
  public static MainPresenter_Factory create(Provider<VipPurchaseModel> modelProvider,
      Provider<ViewPagerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // Construction precedes the field writes because they need the instance. Without those four
    // calls, the presenter would keep null fields.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
