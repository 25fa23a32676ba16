/*
 * Fills the four package-visible dependency fields of a MainPresenter, one static setter per
 * field. MainPresenter_Factory calls them right after construction. Each setter overwrites its
 * field unconditionally, including with null.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  @Override
  public void injectMembers(MainPresenter instance) {
    // Members are assigned through the static setters below.
  }

  /**
   * Same-package access is what lets this write the field directly.
   */
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
