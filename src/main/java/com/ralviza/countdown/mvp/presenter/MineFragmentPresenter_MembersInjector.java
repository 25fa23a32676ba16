/*
 * Writes the four package-visible dependency fields of a MineFragmentPresenter through static
 * setters, one per field. MineFragmentPresenter_Factory calls them right after construction. Each
 * setter replaces the field's value with whatever is passed, including null.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragmentPresenter_MembersInjector implements MembersInjector<MineFragmentPresenter> {
  @Override
  public void injectMembers(MineFragmentPresenter instance) {
    // Members are assigned through the static setters below.
  }

  /**
   * Same-package access is what allows the field to be written directly here.
   */
  public static void injectErrorHandler(MineFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineFragmentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MineFragmentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
