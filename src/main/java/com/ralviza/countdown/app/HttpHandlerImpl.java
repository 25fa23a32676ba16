package com.ralviza.countdown.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 * desc   : Http监听类(随OkHttp的Interceptor请求拦截一同使用的)
 * </pre>
 */

public class HttpHandlerImpl implements GlobalHttpHandler {
    /**
     * The context is not kept.
     */
    public HttpHandlerImpl(Context context) {

    }

    /**
     * 请求时操作
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // With the system property countdown.server (e.g. http://127.0.0.1:8123) set, the request
        // goes to that scheme, host and port, path and query kept; unset, it goes out unchanged.
        String server = System.getProperty("countdown.server");
        if (server == null) {
            return request;
        }
        HttpUrl to = HttpUrl.get(server);
        return request.newBuilder()
                .url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                .build();
    }

    /**
     * 请求后操作
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Responses reach the caller unchanged; httpResult is ignored.
        return response;
    }

}
