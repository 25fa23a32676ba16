// Stand-in for the MVPArms framework (com.jess.arms, not served): the OkHttp interceptor that runs
// the GlobalHttpHandler hooks and logs at the chosen level.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler handler;
    private final Level level;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.handler = handler;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        if (level != Level.NONE) {
            Timber.d("%s %s", request.method(), request.url());
        }
        Response response = chain.proceed(request);
        if (handler != null && response.body() != null) {
            response = handler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
        }
        return response;
    }
}
