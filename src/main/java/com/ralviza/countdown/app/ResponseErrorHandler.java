/*
 * Turns a failed network call's Throwable into a short Chinese message and shows it in a snackbar,
 * after logging the throwable's message under the Catch-Error tag. getErrorMessage supplies
 * status-specific text for Retrofit's HttpException.
 */
package com.ralviza.countdown.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 网络响应信息处理类
 */
public class ResponseErrorHandler implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error")
                .w(t.getMessage());
        String message;
        // Checked in order and the first match wins; any other throwable falls through to the
        // unknown-error text.
        if (t instanceof UnknownHostException) {
            message = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            message = "请求网络超时";
        } else if (t instanceof HttpException) {
            message = getErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            message = "数据解析错误";
        } else {
            message = "未知错误";
        }
        ArmsUtils.snackbarText(message);
    }

    private String getErrorMessage(HttpException e) {
        String msg = e.message();
        // Maps 500, 404, 403 and 307 to fixed texts. Any other code, such as 401, keeps the reason
        // phrase from e.message(), so the user sees whatever phrase the server sent.
        if (e.code() == 500) {
            msg =  "服务器发生错误";
        } else if (e.code() == 404) {
            msg =  "请求地址不存在";
        } else if (e.code() == 403) {
            msg =  "请求被服务器拒绝";
        } else if (e.code() == 307) {
            msg =  "请求被重定向到其他页面";
        }else {
            msg = e.message();
        }
        return msg;
    }
}
