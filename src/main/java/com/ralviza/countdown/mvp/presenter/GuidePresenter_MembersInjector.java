/*
 * Writes four dependencies straight into a GuidePresenter's package-visible fields, with one
 * static method per field. GuidePresenter_Factory calls these right after construction. Each
 * method overwrites its field with whatever it is given, including null.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  @Override
  public void injectMembers(GuidePresenter instance) {
    // Members are assigned through the static setters below.
  }

  /**
   * Direct field access works only because this class shares GuidePresenter's package.
   */
  public static void injectErrorHandler(GuidePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GuidePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GuidePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GuidePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
