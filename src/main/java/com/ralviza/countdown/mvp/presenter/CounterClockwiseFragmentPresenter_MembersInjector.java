/*
 * Assigns the RxErrorHandler, Application, ImageLoader and AppManager fields of a
 * CounterClockwiseFragmentPresenter through static methods.
 * CounterClockwiseFragmentPresenter_Factory calls these on each new instance right after
 * construction.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CounterClockwiseFragmentPresenter_MembersInjector implements MembersInjector<CounterClockwiseFragmentPresenter> {
  @Override
  public void injectMembers(CounterClockwiseFragmentPresenter instance) {
    // Members are assigned through the static setters below.
  }

  public static void setRxErrorHandler(CounterClockwiseFragmentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain assignment: null is accepted as is, and a second call overwrites the first. Each
    // setter changes only its own field, so the four can be applied in any order.
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(CounterClockwiseFragmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void setImageLoader(CounterClockwiseFragmentPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(CounterClockwiseFragmentPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
