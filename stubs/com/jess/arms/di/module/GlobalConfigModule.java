// Stand-in for the MVPArms framework (com.jess.arms, not served): the global options that the
// app's ConfigModule sets, and the Gson, OkHttp and Retrofit built from them.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GlobalConfigModule {
    private final Builder builder;

    private GlobalConfigModule(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Gson provideGson(Context context) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (builder.gsonConfiguration != null) {
            builder.gsonConfiguration.configGson(context, gsonBuilder);
        }
        return gsonBuilder.create();
    }

    public Retrofit provideRetrofit(Context context, Gson gson) {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(builder.httpHandler));
        if (builder.okhttpConfiguration != null) {
            builder.okhttpConfiguration.configOkhttp(context, okhttpBuilder);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(builder.baseUrl)
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (builder.retrofitConfiguration != null) {
            builder.retrofitConfiguration.configRetrofit(context, retrofitBuilder);
        }
        return retrofitBuilder.build();
    }

    /** Runs the app's RxCache options; nothing in the app reads a cache, so none is built. */
    public void configRxCache(Context context) {
        if (builder.rxCacheConfiguration != null) {
            builder.rxCacheConfiguration.configRxCache(context, new RxCache.Builder());
        }
    }

    public ImageLoader getImageLoader() {
        return new ImageLoader(builder.loaderStrategy);
    }

    public ResponseErrorListener getResponseErrorListener() {
        // This is null when no listener was set; MVPArms falls back to ResponseErrorListener.EMPTY
        // instead.
        return builder.responseErrorListener;
    }

    public static final class Builder {
        private String baseUrl;
        private GlideImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler httpHandler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        public Builder baseurl(String baseUrl) {
            // Nothing is checked here; MVPArms throws at once on an empty URL, while this stub
            // fails only when provideRetrofit hands the URL to Retrofit.
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(GlideImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.httpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        /** The app sets NONE, the only level: the stand-in logs no request. */
        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
