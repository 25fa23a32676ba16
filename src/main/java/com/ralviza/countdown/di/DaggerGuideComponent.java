/*
 * Provides a GuideActivity with its GuidePresenter through a provider graph built from an
 * AppComponent and a PermissionView. build() requires both values set on the Builder, and the
 * constructor's initialize() links providers without creating any object. Forwarding providers
 * expose AppComponent's services to the GuideModel factory, whose output feeds the presenter
 * factory. Resolution happens in inject(), which assigns the presenter to the activity's
 * base-class presenter field.
 */
package com.ralviza.countdown.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralviza.countdown.base.contract.PermissionView;
import com.ralviza.countdown.mvp.model.GuideModel;
import com.ralviza.countdown.mvp.model.GuideModel_Factory;
import com.ralviza.countdown.mvp.presenter.GuidePresenter;
import com.ralviza.countdown.mvp.presenter.GuidePresenter_Factory;
import com.ralviza.countdown.mvp.ui.activity.GuideActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGuideComponent implements GuideComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes it: at most one GuideModel per component, built on first request.
   */
  private Provider<GuideModel> modelProvider;

  /**
   * Returns the PermissionView passed to setModule(), the view handed to the presenter factory.
   */
  private Provider<PermissionView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so each inject() through this component gets the same presenter.
   */
  private Provider<GuidePresenter> presenterProvider;

  /**
   * Only Builder.build() reaches this, after verifying both inputs.
   */
  private DaggerGuideComponent(AppComponent appComponent, PermissionView module) {
    initialize(appComponent, module);
  }

  /**
   * Returns a new Builder each time, so separately built components share nothing.
   */
  public static GuideComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, PermissionView module) {
    // The assignment order follows dependencies: factories keep the provider fields they receive,
    // so these must exist before the model factory is created.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(
            appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(
            appComponent);
    // Nothing is requested from AppComponent until the model is first needed.
    this.modelProvider =
        DoubleCheck.provider(
            GuideModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the given view; each get() returns that same object.
    this.moduleProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(
            appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(
            appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(
            appComponent);
    // Built last since it needs modelProvider and moduleProvider. The raw cast passes
    // modelProvider without its type argument, the unchecked use covered by the annotation.
    this.presenterProvider =
        DoubleCheck.provider(
            GuidePresenter_Factory.create(
                (Provider) modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Entry point for the activity; the helper's return value goes unused.
   */
  @Override
  public void inject(GuideActivity guideActivity) {
    injectGuideActivity(guideActivity);
  }

  private GuideActivity injectGuideActivity(GuideActivity instance) {
    // The first call builds the model and presenter; later injections through this component
    // receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setter order does not matter, and a second call to a setter replaces the first value.
   */
  private static final class Builder implements GuideComponent.Builder {
    private PermissionView module;

    private AppComponent appComponent;

    @Override
    public GuideComponent build() {
      // A skipped setter causes IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(module, PermissionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(appComponent, module);
    }

    @Override
    public Builder setModule(PermissionView module) {
      // A null argument throws NullPointerException at this point.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to AppComponent on every call and caches nothing.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      // If AppComponent returns null, this throws NullPointerException with this message before
      // GuideModel sees the value.
      Preconditions.checkNotNull(
          repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(
          gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(
          application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * The error handler, image loader and app manager providers feed only the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(
          rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(
          imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNull(
          appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
