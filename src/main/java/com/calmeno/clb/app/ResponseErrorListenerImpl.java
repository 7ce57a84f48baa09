/*
 * Turns a failed request into a short Chinese message shown with ArmsUtils.snackbarText.
 * handleResponseError picks the message from the exception's type. HTTP errors go through
 * convertStatusCode, which maps four status codes and otherwise falls back to the exception's own
 * message. Every other type of failure gets no message and is only logged.
 */
package com.calmeno.clb.app;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * 全局处理所有请求错误的监听: 网络、服务器与解析错误提示给用户, 其余错误只记录日志
 * (业务错误已由 {@link GlobalHttpHandlerImpl} 提示过)
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logged before any type check, so errors that match no branch still reach the log under
        // the Catch-Error tag.
        Timber.tag("Catch-Error").w(t);
        String msg = null;
        // An unknown host and a refused connection both read as no network.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        // Null means the error matched none of the branches, so the user sees nothing.
        if (msg != null) {
            ArmsUtils.snackbarText(msg);
        }
    }

    private String convertStatusCode(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        }
        // Any other code, such as 401, shows the text of the exception's message() as Retrofit
        // gives it.
        return httpException.message();
    }
}
