/*
 * Connects a DetailsActivity to its DetailsPresenter through a provider graph built from an
 * AppComponent and a ProfileView. The Builder requires both values; build() passes them to the
 * constructor, whose initialize() creates providers without resolving anything. Nested providers
 * forward to AppComponent for shared services, and those feed the DetailsModel factory and then
 * the presenter factory. inject() triggers creation and stores the presenter in the activity's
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
import com.ralviza.countdown.base.contract.ProfileView;
import com.ralviza.countdown.mvp.model.DetailsModel;
import com.ralviza.countdown.mvp.model.DetailsModel_Factory;
import com.ralviza.countdown.mvp.presenter.DetailsPresenter;
import com.ralviza.countdown.mvp.presenter.DetailsPresenter_Factory;
import com.ralviza.countdown.mvp.ui.activity.DetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDetailsComponent implements DetailsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so this component creates at most one DetailsModel, on first demand.
   */
  private Provider<DetailsModel> modelProvider;

  /**
   * Returns the ProfileView passed to setModule(), which is the view argument of the presenter
   * factory.
   */
  private Provider<ProfileView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also memoized, so every inject() on this component receives one shared DetailsPresenter.
   */
  private Provider<DetailsPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs are checked.
   */
  private DaggerDetailsComponent(AppComponent appComponent, ProfileView module) {
    initialize(appComponent, module);
  }

  /**
   * Returns a fresh Builder each time, so separately built components keep separate presenters.
   */
  public static DetailsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, ProfileView module) {
    // The order matters: factories store the provider fields as they are when created, so these
    // three must be set before the model factory is built.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(
            appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(
            appComponent);
    // Nothing is fetched from AppComponent here; the model is created lazily on the first
    // presenter request.
    this.modelProvider =
        DoubleCheck.provider(
            DetailsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the existing view object; get() hands back that same object every time.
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
    // Created last because it needs modelProvider and moduleProvider. The raw cast drops
    // modelProvider's type argument, which is the unchecked use covered by the method annotation.
    this.presenterProvider =
        DoubleCheck.provider(
            DetailsPresenter_Factory.create(
                (Provider) modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Called with the activity to fill; the helper's returned instance is not used.
   */
  @Override
  public void inject(DetailsActivity detailsActivity) {
    injectDetailsActivity(detailsActivity);
  }

  private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
    // The first call creates the model and presenter; later calls reuse them, so two activities
    // injected by one component share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters can be called in either order; a repeated call overwrites the earlier value.
   */
  private static final class Builder implements DetailsComponent.Builder {
    private ProfileView module;

    private AppComponent appComponent;

    @Override
    public DetailsComponent build() {
      // IllegalStateException is thrown, naming the type, if a setter was skipped.
      Preconditions.checkBuilderRequirement(module, ProfileView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDetailsComponent(appComponent, module);
    }

    @Override
    public Builder setModule(ProfileView module) {
      // Null fails immediately with NullPointerException at the setter.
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
   * Forwards each get() to AppComponent without caching, so the component is asked again on every
   * call.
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
      // A null from AppComponent becomes a NullPointerException with this message here rather than
      // inside DetailsModel.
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
   * This provider and the image loader and app manager providers reach only the presenter factory.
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
