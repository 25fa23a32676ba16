/*
 * Supplies the framework's global setup. applyOptions feeds network, image loading, error
 * handling, JSON and cache settings into the GlobalConfigModule builder. The three inject methods
 * append this app's activity, fragment and application lifecycle handlers to the lists the
 * framework passes in. Outgoing requests go through HttpHandlerImpl, and failures reach
 * ResponseErrorHandler.
 */
package com.ralviza.countdown.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 此类用于配置 {@link ConfigModule} 中的方法
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder
                .baseurl("https://api.github.com")

                .imageLoaderStrategy(new GlideImageLoaderStrategy())

                .globalHttpHandler(new HttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorHandler())

                .gsonConfiguration((appContext, gsonBuilder) -> {          //这里可以自己自定义配置Gson的参数
                    // Null fields are written out as JSON null instead of being dropped, and maps
                    // with object keys are serialized with the keys as JSON values rather than as
                    // their toString.
                    gsonBuilder.serializeNulls();
                    gsonBuilder.enableComplexMapKeySerialization();
                })

                .retrofitConfiguration((appContext, retrofitBuilder) -> {  //这里可以自己自定义配置Retrofit的参数
                })

                .okhttpConfiguration((appContext, okhttpBuilder) -> {     //这里可以自己自定义配置OkHttp的参数
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                })

                .rxCacheConfiguration((appContext, rxCacheBuilder) -> {   //这里可以自己自定义配置RxCache的参数
                    // When the data loader fails, RxCache may return a cached record even after it
                    // has expired.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Adds a new AppApplication object as an AppLifecycles delegate; its methods receive the
        // running Application as a parameter instead of acting as the system's application.
        lifecycles.add(new AppApplication());
    }
}
