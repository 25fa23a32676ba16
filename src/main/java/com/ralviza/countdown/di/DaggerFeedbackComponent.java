/*
 * Supplies a FeedbackActivity with its FeedbackPresenter by building a provider graph from an
 * AppComponent and an EmptyView. The Builder gathers both, and build() validates them before the
 * constructor runs initialize(), which only wires providers together. Nested providers pull shared
 * services from AppComponent and pass them to the FeedbackModel factory and the presenter factory.
 * Objects are created on inject(), which places the presenter in the activity's base-class
 * presenter field.
 */
package com.ralviza.countdown.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralviza.countdown.base.contract.EmptyView;
import com.ralviza.countdown.mvp.model.FeedbackModel;
import com.ralviza.countdown.mvp.model.FeedbackModel_Factory;
import com.ralviza.countdown.mvp.presenter.FeedbackPresenter;
import com.ralviza.countdown.mvp.presenter.FeedbackPresenter_Factory;
import com.ralviza.countdown.mvp.ui.activity.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: one FeedbackModel per component, created on first use.
   */
  private Provider<FeedbackModel> modelProvider;

  /**
   * Returns the EmptyView given to setModule(), used as the presenter's view.
   */
  private Provider<EmptyView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized too, so repeated inject() calls on this component share one presenter.
   */
  private Provider<FeedbackPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after checking that both inputs are present.
   */
  private DaggerFeedbackComponent(AppComponent appComponent, EmptyView module) {
    initialize(appComponent, module);
  }

  /**
   * A new Builder per call; components from different builders do not share state.
   */
  public static FeedbackComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, EmptyView module) {
    // These must be assigned before the model factory is created, since factories keep the
    // provider fields they receive and would otherwise hold nulls.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(
            appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(
            appComponent);
    // Lazy and single-instance: AppComponent is first queried when the presenter first needs the
    // model.
    this.modelProvider =
        DoubleCheck.provider(
            FeedbackModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Hands back the given view object on every get() and never creates one.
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
    // Built last because it depends on modelProvider and moduleProvider. The raw cast passes
    // modelProvider untyped, which is the unchecked use the annotation suppresses.
    this.presenterProvider =
        DoubleCheck.provider(
            FeedbackPresenter_Factory.create(
                (Provider) modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Entry point for the activity; the helper's returned instance is discarded.
   */
  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    // The first call creates the model and then the presenter; any later injection through the
    // same component reuses both.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Either setter may come first, and setting one twice keeps the last value.
   */
  private static final class Builder implements FeedbackComponent.Builder {
    private EmptyView module;

    private AppComponent appComponent;

    @Override
    public FeedbackComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was not called.
      Preconditions.checkBuilderRequirement(module, EmptyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(appComponent, module);
    }

    @Override
    public Builder setModule(EmptyView module) {
      // Rejects null right away with NullPointerException.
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
   * Forwards every get() to AppComponent; nothing is cached, so each call queries it again.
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
      // A null result throws NullPointerException with this message before it can reach
      // FeedbackModel.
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
   * This provider, along with the image loader and app manager providers, is consumed only by the
   * presenter factory.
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
