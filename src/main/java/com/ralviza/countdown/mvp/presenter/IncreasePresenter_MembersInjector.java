/*
 * Sets the four package-visible dependency fields of an IncreasePresenter, one static method each.
 * IncreasePresenter_Factory calls them right after constructing the presenter. Each call
 * overwrites the field unconditionally, including with null.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncreasePresenter_MembersInjector implements MembersInjector<IncreasePresenter> {
  @Override
  public void injectMembers(IncreasePresenter instance) {
    // Members are assigned through the static setters below.
  }

  /**
   * Works only because this class and IncreasePresenter share a package.
   */
  public static void injectErrorHandler(IncreasePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IncreasePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IncreasePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IncreasePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
