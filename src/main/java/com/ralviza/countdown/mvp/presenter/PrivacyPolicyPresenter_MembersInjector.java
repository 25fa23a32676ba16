/*
 * Sets the four package-visible dependency fields of a PrivacyPolicyPresenter, one static method
 * per field. PrivacyPolicyPresenter_Factory calls them immediately after construction. Each method
 * overwrites its field with the argument, including null.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenter_MembersInjector implements MembersInjector<PrivacyPolicyPresenter> {
  @Override
  public void injectMembers(PrivacyPolicyPresenter instance) {
    // Members are assigned through the static setters below.
  }

  /**
   * Direct field access depends on this class sharing PrivacyPolicyPresenter's package.
   */
  public static void injectErrorHandler(PrivacyPolicyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrivacyPolicyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrivacyPolicyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPolicyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
