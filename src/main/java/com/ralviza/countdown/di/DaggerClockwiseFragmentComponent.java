/*
 * Produces the presenter for ClockwiseFragmentFragment by combining six objects exposed by
 * AppComponent with the RecyclerLayoutView supplied to the builder. Callers use builder, module
 * and appComponent in either order, then build, then inject. build throws if either argument is
 * absent, and the constructor's initialize step only connects providers without creating anything.
 * The model is drawn from the repository manager, Gson and application adapters, and the presenter
 * from the model, the view and four more adapters. Model and presenter come into being only at the
 * first inject.
 */
package com.ralviza.countdown.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralviza.countdown.base.contract.RecyclerLayoutView;
import com.ralviza.countdown.mvp.model.ClockwiseFragmentModel;
import com.ralviza.countdown.mvp.model.ClockwiseFragmentModel_Factory;
import com.ralviza.countdown.mvp.presenter.ClockwiseFragmentPresenter;
import com.ralviza.countdown.mvp.presenter.ClockwiseFragmentPresenter_Factory;
import com.ralviza.countdown.mvp.ui.fragment.ClockwiseFragmentFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the clockwise fragment's presenter from the app component's shared objects and the given view.
 */
public final class DaggerClockwiseFragmentComponent implements ClockwiseFragmentComponent {
    /**
     * Read only by the presenter factory; like every field here, it is set once during initialize.
     */
    private Provider<ClockwiseFragmentModel> clockwiseFragmentModelProvider;
    /**
     * Fixes the RecyclerLayoutView for this component, so every presenter it hands out talks to
     * that same view.
     */
    private Provider<RecyclerLayoutView> moduleProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Passed to both factories, so the model and the presenter share this single adapter.
     */
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Consulted by inject; a get on it also drives creation of the model.
     */
    private Provider<ClockwiseFragmentPresenter> clockwiseFragmentPresenterProvider;

    /**
     * Only the builder calls this, after checking that the app component and view are both
     * present.
     */
    private DaggerClockwiseFragmentComponent(AppComponent appComponent, RecyclerLayoutView module) {
        initialize(appComponent, module);
    }

    /**
     * Returns an empty builder each time; nothing carries over between builders.
     */
    public static ClockwiseFragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created before the factories that take them, since each factory holds the
     * reference passed in; moving a factory call earlier would capture null.
     */
    private void initialize(AppComponent appComponent, RecyclerLayoutView module) {
        // Model inputs are set up first, since the model factory call below needs all three fields
        // already assigned.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck caches the first model created, so this component never builds a second one;
        // nothing is built until first requested.
        this.clockwiseFragmentModelProvider = DoubleCheck.provider(ClockwiseFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Every get returns the view object given to the builder, never a new one.
        this.moduleProvider = InstanceFactory.create(module);
        // Only the presenter factory reads these three, which is why they sit between the model
        // and presenter lines.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter is cached the same way, so all injects through this component see one
        // presenter sharing one model.
        this.clockwiseFragmentPresenterProvider = DoubleCheck.provider(ClockwiseFragmentPresenter_Factory.create((Provider) clockwiseFragmentModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ClockwiseFragmentFragment fragment) {
        // Discards the helper's return value; the fragment argument itself gains the presenter.
        injectClockwiseFragmentFragment(fragment);
    }

    /**
     * Example: after injecting fragment A and then fragment B through one component, A and B hold
     * the identical presenter, which shares one model and the builder's RecyclerLayoutView; fresh
     * state requires building another component.
     */
    private ClockwiseFragmentFragment injectClockwiseFragmentFragment(ClockwiseFragmentFragment instance) {
        // Creates the presenter on the first call and reuses it afterwards; the result goes into
        // the fragment's presenter field.
        BaseFragment_MembersInjector.injectMPresenter(instance, clockwiseFragmentPresenterProvider.get());
        return instance;
    }

    /**
     * All six nested providers follow one shape: they hold only the AppComponent and call one of
     * its methods on each get.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Reads from the app component on every get, with no local cache; a null value throws
            // NullPointerException carrying this message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by the presenter factory alone, so a null loader surfaces on the first inject.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Another presenter-only input; nothing calls its get until the presenter is first created.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by both factories, so a null application stops the model from being created as well
     * as the presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed by the model factory only.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Also consumed only by the model factory; its failure propagates out of the first presenter
     * get.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null arguments fail in the setters; values never supplied fail in build.
     */
    private static final class Builder implements ClockwiseFragmentComponent.Builder {
        /**
         * Stays null until a view is supplied; build will not proceed while it stays null.
         */
        private RecyclerLayoutView module;
        private AppComponent appComponent;

        /**
         * Rejects null with NullPointerException and returns this concrete Builder for chaining; a
         * repeat call overwrites the earlier view.
         */
        public Builder setModule(RecyclerLayoutView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Mirrors setModule: null fails at once, and the last value given wins.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ClockwiseFragmentComponent build() {
            // Throws IllegalStateException with the type name when the view was not provided.
            Preconditions.checkBuilderRequirement(module, RecyclerLayoutView.class);
            // Checked after the view, so with both missing the message names RecyclerLayoutView,
            // not AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Reaching here means both references are non-null, as the constructor expects.
            return new DaggerClockwiseFragmentComponent(appComponent, module);
        }

        @Override
        public ClockwiseFragmentComponent.Builder module(RecyclerLayoutView module) {
            // Uses the setter so the null check covers this path too.
            this.setModule(module);
            return this;
        }

        @Override
        public ClockwiseFragmentComponent.Builder appComponent(AppComponent appComponent) {
            // Delegates to the setter, which gives the same early null rejection as the module
            // path.
            this.setAppComponent(appComponent);
            return this;
        }
    }
}
