/*
 * Sets the error handler, application, image loader and app manager on a SettingPresenter through
 * static setters. SettingPresenter_Factory calls these after each construction.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  @Override
  public void injectMembers(SettingPresenter instance) {
    // Members are assigned through the static setters below.
  }

  public static void setRxErrorHandler(SettingPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain assignment with no null check. A repeated call overwrites the field, and the four
    // setters can run in any order.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
