// Stand-in for the MVPArms framework (com.jess.arms, not served): the OkHttp interceptor that runs
// the GlobalHttpHandler hooks.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    /**
     * Only NONE exists here. The framework's interceptor also has levels that log requests and
     * responses, and this stub never logs.
     */
    public enum Level {
        NONE
    }

    private final GlobalHttpHandler handler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (handler != null && response.body() != null) {
            response = handler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
        }
        return response;
    }
}
