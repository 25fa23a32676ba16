/*
 * Writes the error handler, application, image loader and app manager fields of a
 * FeedbackPresenter through static setters. FeedbackPresenter_Factory calls these after it
 * constructs each presenter.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // Members are assigned through the static setters below.
  }

  public static void setRxErrorHandler(FeedbackPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain assignment with no null check. A later call replaces the value, and the four setters
    // may be called in any order.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(FeedbackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(FeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
