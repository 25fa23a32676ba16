/*
 * Connects a CounterClockwiseFragmentFragment to its presenter by building a small graph of
 * providers on top of an AppComponent and a RecyclerFooterView. The Builder collects both inputs,
 * and build() passes them to the constructor, which creates every provider in initialize() but
 * does not resolve any object yet. Shared services reach the model and presenter factories through
 * nested providers that forward to AppComponent. Objects are only created when inject() asks for
 * the presenter and stores it in the fragment's base-class presenter field.
 */
package com.ralviza.countdown.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralviza.countdown.base.contract.RecyclerFooterView;
import com.ralviza.countdown.mvp.model.CounterClockwiseFragmentModel;
import com.ralviza.countdown.mvp.model.CounterClockwiseFragmentModel_Factory;
import com.ralviza.countdown.mvp.presenter.CounterClockwiseFragmentPresenter;
import com.ralviza.countdown.mvp.presenter.CounterClockwiseFragmentPresenter_Factory;
import com.ralviza.countdown.mvp.ui.fragment.CounterClockwiseFragmentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCounterClockwiseFragmentComponent implements CounterClockwiseFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() creates one model, and every later get() on this component returns
   * that same instance.
   */
  private Provider<CounterClockwiseFragmentModel> modelProvider;

  /**
   * Returns the RecyclerFooterView given to the Builder, which the presenter factory receives as
   * its view.
   */
  private Provider<RecyclerFooterView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized like modelProvider, so one component hands out one presenter however often inject()
   * runs.
   */
  private Provider<CounterClockwiseFragmentPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * inputs.
   */
  private DaggerCounterClockwiseFragmentComponent(AppComponent appComponent, RecyclerFooterView module) {
    initialize(appComponent, module);
  }

  /**
   * Each call returns a new, empty Builder, so two components built this way share no model or
   * presenter.
   */
  public static CounterClockwiseFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, RecyclerFooterView module) {
    // Providers are assigned in dependency order because each factory keeps the provider
    // references it is given. Creating a factory before its inputs are assigned would hand it null
    // fields.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(
            appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(
            appComponent);
    // DoubleCheck makes the model lazy and built once, so AppComponent is not queried until the
    // first presenter request.
    this.modelProvider =
        DoubleCheck.provider(
            CounterClockwiseFragmentModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory creates nothing and returns the supplied object on each get().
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
    // This is created last because it consumes modelProvider and moduleProvider. The raw
    // (Provider) cast passes modelProvider without its type argument, which is the unchecked
    // conversion the method annotation silences.
    this.presenterProvider =
        DoubleCheck.provider(
            CounterClockwiseFragmentPresenter_Factory.create(
                (Provider) modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Entry point for the fragment; the helper's return value is ignored here.
   */
  @Override
  public void inject(CounterClockwiseFragmentFragment counterClockwiseFragmentFragment) {
    injectCounterClockwiseFragmentFragment(counterClockwiseFragmentFragment);
  }

  private CounterClockwiseFragmentFragment injectCounterClockwiseFragmentFragment(
      CounterClockwiseFragmentFragment instance) {
    // The first call builds the model and then the presenter. A second fragment injected through
    // the same component receives that same presenter object.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and calling one again replaces the earlier value.
   */
  private static final class Builder implements CounterClockwiseFragmentComponent.Builder {
    private RecyclerFooterView module;

    private AppComponent appComponent;

    @Override
    public CounterClockwiseFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(module, RecyclerFooterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCounterClockwiseFragmentComponent(appComponent, module);
    }

    @Override
    public Builder module(RecyclerFooterView module) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider forwards get() to one AppComponent method and caches nothing, so every
   * get() queries AppComponent again.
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
      // If AppComponent returns null, this throws NullPointerException with this message instead
      // of passing null on to the model or presenter.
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
   * The error handler, image loader and app manager providers are used only by the presenter
   * factory.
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
