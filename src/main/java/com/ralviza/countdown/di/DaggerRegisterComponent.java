/*
 * Creates RegisterActivity's presenter on demand and writes it into the activity. The Builder
 * requires a ShareActivityView and an AppComponent. initialize() links per-call AppComponent
 * lookups to a memoized RegisterModel, then feeds that model, the view and the shared objects to a
 * memoized RegisterPresenter. No object is built until inject() first calls the presenter
 * provider's get(), which creates the model as a side effect.
 */
package com.ralviza.countdown.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralviza.countdown.base.contract.ShareActivityView;
import com.ralviza.countdown.mvp.model.RegisterModel;
import com.ralviza.countdown.mvp.model.RegisterModel_Factory;
import com.ralviza.countdown.mvp.presenter.RegisterPresenter;
import com.ralviza.countdown.mvp.presenter.RegisterPresenter_Factory;
import com.ralviza.countdown.mvp.ui.activity.RegisterActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires RegisterActivity's presenter from the objects the AppComponent shares plus the
 * ShareActivityView given to the builder. Instances are obtained only through builder().
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Each get() calls the AppComponent again; only the model and presenter providers keep their
   * instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first RegisterModel it creates, so the presenter and any later get() on
   * this component share it.
   */
  private Provider<RegisterModel> registerModelProvider;

  /**
   * Set in initialize() from the view stored by Builder.module().
   */
  private Provider<ShareActivityView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so a second inject() on the same component reuses the presenter rather than building
   * a new one.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Private so that instances are only created after the builder's null checks have passed.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static RegisterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every factory holds on to the provider references it is given when created, so
   * the three AppComponent providers must exist before RegisterModel_Factory.create, and all of
   * them before RegisterPresenter_Factory.create.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application providers are stored, not called; they are
    // first read on this provider's first get().
    this.registerModelProvider =
        DoubleCheck.provider(
            RegisterModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the exact ShareActivityView instance that was passed to module(), on every get().
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The (Provider) cast removes the type argument so the model provider is accepted whatever
    // type the factory's first parameter declares. The presenter shares applicationProvider with
    // the model.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                (Provider) registerModelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Triggers the first construction of the presenter and model if nothing has called get() yet.
   */
  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * Writes the presenter into the activity's mPresenter field and returns that same activity.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  /**
   * Accumulates the inputs for build(); a repeated setter call overwrites the earlier value.
   */
  private static final class Builder implements RegisterComponent.Builder {
    private ShareActivityView module;

    private AppComponent appComponent;

    @Override
    public Builder module(ShareActivityView module) {
      // Throws NullPointerException at once on null, so build() sees null only when module() was
      // never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterComponent build() {
      // Checks the view before the AppComponent, so when both are missing the
      // IllegalStateException names ShareActivityView.
      if (module == null) {
        throw new IllegalStateException(ShareActivityView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Looks up Gson on every call, with the same null rejection.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Provides the Application to both factories from a fresh AppComponent lookup each time.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Fetches the error handler from the AppComponent on each call; null is rejected.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Fetches the image loader from the AppComponent on each call; null is rejected.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Fetches the AppManager from the AppComponent on each call; null is rejected.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
