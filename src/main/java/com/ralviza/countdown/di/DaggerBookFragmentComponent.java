/*
 * Assembles the presenter for BookFragmnetFragment from six objects that AppComponent exposes,
 * plus the WebPageView handed to the builder. Callers use builder, then module and appComponent,
 * then build, then inject. build rejects a missing argument, and the constructor runs initialize,
 * which only links providers together. The nested provider classes forward each request to
 * AppComponent. The model draws on three of them, and the presenter draws on the model, the view
 * and four more. Nothing is instantiated until inject first asks for the presenter.
 */
package com.ralviza.countdown.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralviza.countdown.base.contract.WebPageView;
import com.ralviza.countdown.mvp.model.BookFragmnetModel;
import com.ralviza.countdown.mvp.model.BookFragmnetModel_Factory;
import com.ralviza.countdown.mvp.presenter.BookFragmnetPresenter;
import com.ralviza.countdown.mvp.presenter.BookFragmnetPresenter_Factory;
import com.ralviza.countdown.mvp.ui.fragment.BookFragmnetFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the book fragment's presenter from the app component's shared objects and the given view.
 */
public final class DaggerBookFragmentComponent implements BookFragmentComponent {
    /**
     * Assigned once in initialize and read only by the presenter factory; every field here follows
     * that pattern and is never reassigned after construction.
     */
    private Provider<BookFragmnetModel> bookFragmentModelProvider;
    /**
     * Holds the builder's view, so every presenter this component makes is bound to that one
     * WebPageView.
     */
    private Provider<WebPageView> moduleProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Passed to both the model factory and the presenter factory, so both receive the same adapter
     * over AppComponent.application().
     */
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * The only provider inject reads; asking it for a value pulls the whole chain, model included.
     */
    private Provider<BookFragmnetPresenter> bookFragmentPresenterProvider;

    /**
     * Private; instances come only from the builder, which guarantees both arguments are non-null.
     */
    private DaggerBookFragmentComponent(AppComponent appComponent, WebPageView module) {
        initialize(appComponent, module);
    }

    /**
     * Each call returns a new builder with nothing set, so calling build on it straight away
     * throws IllegalStateException.
     */
    public static BookFragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the factories capture the provider fields as they stand, so every provider
     * must be assigned before the factory call that uses it.
     */
    private void initialize(AppComponent appComponent, WebPageView module) {
        // These three come first because the model factory a few statements below takes all of
        // them.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped in DoubleCheck, so one model exists per component and is built lazily on the
        // first presenter request.
        this.bookFragmentModelProvider = DoubleCheck.provider(BookFragmnetModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Hands back the same view object the builder received on every get.
        this.moduleProvider = InstanceFactory.create(module);
        // Needed only by the presenter factory, so they may follow the model but must precede the
        // presenter line.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Memoized as well; repeated injects through this component share one presenter and one
        // model.
        this.bookFragmentPresenterProvider = DoubleCheck.provider(BookFragmnetPresenter_Factory.create((Provider) bookFragmentModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(BookFragmnetFragment fragment) {
        // The helper's return value is dropped; the fragment passed in is changed in place.
        injectBookFragmnetFragment(fragment);
    }

    /**
     * Example: two fragments injected through one component both receive the same presenter, so
     * both share one model and the single WebPageView from the builder; a separate presenter needs
     * a separate component.
     */
    private BookFragmnetFragment injectBookFragmnetFragment(BookFragmnetFragment instance) {
        // Sets the fragment's presenter field; the first injection triggers creation of the
        // presenter and model.
        BaseFragment_MembersInjector.injectMPresenter(instance, bookFragmentPresenterProvider.get());
        return instance;
    }

    /**
     * The six nested classes differ only in which AppComponent method they call; each keeps a
     * reference to the component and never stores the value it fetched.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Delegates to the app component on each get without caching; a null return throws
            // NullPointerException.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the presenter factory only, so a null image loader fails when the presenter is first
     * built, not when this component is.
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
     * Also used only by the presenter; like the others, its get runs during the first inject, not
     * during initialize.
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
     * The one adapter both factories use, so a null application surfaces as soon as the model is
     * built.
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
     * Read only by the model factory; a failure here comes out of the first presenter request.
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
     * A null argument is rejected in the setters, and an unset one in build.
     */
    private static final class Builder implements BookFragmentComponent.Builder {
        /**
         * Null until setModule or module is called; build refuses to proceed while it stays null.
         */
        private WebPageView module;
        private AppComponent appComponent;

        /**
         * Returns the concrete Builder so calls chain; a null view throws NullPointerException
         * straight away, and a second call keeps the later view.
         */
        public Builder setModule(WebPageView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same contract as setModule: null throws immediately, and a second call replaces the
         * first value.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BookFragmentComponent build() {
            // Throws IllegalStateException naming the missing type if the view was never supplied.
            Preconditions.checkBuilderRequirement(module, WebPageView.class);
            // The view is checked first, so when neither argument was set the exception names
            // WebPageView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Both references are non-null by this point, which the constructor relies on.
            return new DaggerBookFragmentComponent(appComponent, module);
        }

        @Override
        public BookFragmentComponent.Builder module(WebPageView module) {
            // Routes through the setter so a null view is rejected at once rather than at build.
            this.setModule(module);
            return this;
        }

        @Override
        public BookFragmentComponent.Builder appComponent(AppComponent appComponent) {
            // Goes through the setter for the same immediate null check that module gets.
            this.setAppComponent(appComponent);
            return this;
        }
    }
}
