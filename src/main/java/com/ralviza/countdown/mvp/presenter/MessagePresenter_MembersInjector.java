/*
 * Assigns the four package-visible dependency fields of a MessagePresenter, one static method per
 * field. MessagePresenter_Factory calls them just after construction. Each call overwrites the
 * field with the value given, including null.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  @Override
  public void injectMembers(MessagePresenter instance) {
    // Members are assigned through the static setters below.
  }

  /**
   * Direct assignment is possible because this class shares MessagePresenter's package.
   */
  public static void injectErrorHandler(MessagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MessagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
