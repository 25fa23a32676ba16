/*
 * Builds the object graph for the agreement screen. The builder checks that a view and an app
 * component were supplied, initialize turns the app component's shared objects into providers, and
 * inject hands the activity its presenter. The model and presenter are created lazily on the first
 * inject and then reused for the life of this component. The app-level objects are fetched from
 * the app component each time a factory asks for one.
 */
package com.ralviza.countdown.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralviza.countdown.base.contract.SimpleView;
import com.ralviza.countdown.mvp.model.AgreementModel;
import com.ralviza.countdown.mvp.model.AgreementModel_Factory;
import com.ralviza.countdown.mvp.presenter.AgreementPresenter;
import com.ralviza.countdown.mvp.presenter.AgreementPresenter_Factory;
import com.ralviza.countdown.mvp.ui.activity.AgreementActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the agreement screen's presenter from the app component's shared objects and the given view.
 */
public final class DaggerAgreementComponent implements AgreementComponent {
    /**
     * Each provider field is filled once in initialize and never reassigned.
     */
    private Provider<AgreementModel> agreementModelProvider;
    private Provider<SimpleView> moduleProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Memoized through DoubleCheck, so it holds at most one presenter for this component's
     * lifetime.
     */
    private Provider<AgreementPresenter> agreementPresenterProvider;

    /**
     * Only reachable through the builder, which has already rejected a missing or null app
     * component or view.
     */
    private DaggerAgreementComponent(AppComponent appComponent, SimpleView module) {
        // Construction only wires providers; no model, presenter or app-level object is fetched
        // until the first inject.
        initialize(appComponent, module);
    }

    public static AgreementComponent.Builder builder() {
        // Each call returns a fresh builder, so separate components get separate models and
        // presenters.
        return new Builder();
    }

    /**
     * Each provider is assigned before the factory that takes it, because the factory keeps the
     * reference it was given; reordering these lines would hand it null.
     */
    private void initialize(AppComponent appComponent, SimpleView module) {
        // The repository manager, Gson and Application providers feed the model factory; the
        // Application provider is passed again to the presenter factory.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck makes the model a single instance per component, created on first use rather
        // than here.
        this.agreementModelProvider = DoubleCheck.provider(AgreementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Always returns the exact view instance passed to the builder.
        this.moduleProvider = InstanceFactory.create(module);
        // The remaining app-level providers are needed only by the presenter factory.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Also memoized, so every inject on this component receives the same presenter, bound to
        // the same model and view.
        this.agreementPresenterProvider = DoubleCheck.provider(AgreementPresenter_Factory.create((Provider) agreementModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AgreementActivity activity) {
        // Only the presenter field is injected. Injecting the same activity twice sets the same
        // presenter again.
        injectAgreementActivity(activity);
    }

    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
        // The first call creates the presenter, and the model with it; later calls reuse both. The
        // result is stored in the activity's presenter field.
        BaseActivity_MembersInjector.injectMPresenter(instance, agreementPresenterProvider.get());
        return instance;
    }

    /**
     * All six provider classes below share one shape: each holds the app component and forwards
     * every get to one of its accessor methods.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            // Keeps the component reference rather than the app manager itself, so a later get
            // sees whatever the component returns at that time.
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Asks the app component on every get and caches nothing here; a null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // A null image loader fails here, during presenter creation, rather than later inside
            // the presenter.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Called when the presenter factory builds the presenter; because the presenter is
            // memoized, that happens once per component.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Both the model and presenter factories ask for the Application, so this get runs
            // twice on the first inject.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Only the model factory asks for Gson.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Only the model factory asks for the repository manager.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters fail fast on null; build fails if either value was never set.
     */
    private static final class Builder implements AgreementComponent.Builder {
        private SimpleView module;
        private AppComponent appComponent;

        public Builder setModule(SimpleView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Setting a value again replaces the earlier one; build uses the last value set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AgreementComponent build() {
            // Throws IllegalStateException naming the missing type when the view was not set.
            Preconditions.checkBuilderRequirement(module, SimpleView.class);
            // The view is checked first, so when both values are missing the error names
            // SimpleView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build returns a new component with its own lazily created model and presenter.
            return new DaggerAgreementComponent(appComponent, module);
        }

        @Override
        public AgreementComponent.Builder module(SimpleView module) {
            // Delegates so the null check in the setter also applies to the interface method.
            this.setModule(module);
            // Returns this rather than a new builder, so chained calls all write to the same
            // fields.
            return this;
        }

        @Override
        public AgreementComponent.Builder appComponent(AppComponent appComponent) {
            // Returns the builder typed as the interface, so the two setters can be chained in
            // either order.
            this.setAppComponent(appComponent);
            return this;
        }
    }
}
