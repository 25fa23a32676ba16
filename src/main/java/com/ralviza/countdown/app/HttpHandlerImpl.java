package com.ralviza.countdown.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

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
        // Requests go out unchanged.
        return request;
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
