/*
 * Builds a fresh BookFragmnetPresenter each time get() is called, using six providers held in
 * final fields. The PlainModel and WebPageView providers supply the constructor arguments. The
 * remaining four providers are resolved afterwards, and their values are pushed into the presenter
 * through the static setters of BookFragmnetPresenter_MembersInjector. The factory itself holds no
 * presenter, so repeated get() calls return distinct objects.
 */
package com.ralviza.countdown.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralviza.countdown.base.contract.PlainModel;
import com.ralviza.countdown.base.contract.WebPageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookFragmnetPresenter_Factory implements Factory<BookFragmnetPresenter> {
  private final Provider<PlainModel> modelProvider;

  private final Provider<WebPageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BookFragmnetPresenter_Factory(
      Provider<PlainModel> modelProvider,
      Provider<WebPageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is checked or resolved here. A null provider goes unnoticed until get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BookFragmnetPresenter_Factory create(Provider<PlainModel> modelProvider,
      Provider<WebPageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BookFragmnetPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public BookFragmnetPresenter get() {
    // Only the model and view exist when the constructor runs; the four setter-injected fields are
    // filled in on the next lines.
    BookFragmnetPresenter instance = new BookFragmnetPresenter(modelProvider.get(), viewProvider.get());
    BookFragmnetPresenter_MembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    BookFragmnetPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    BookFragmnetPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    BookFragmnetPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
