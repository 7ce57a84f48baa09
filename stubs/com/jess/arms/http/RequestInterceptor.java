package com.jess.arms.http;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Stand-in for MVPArms' RequestInterceptor (com.jess.arms.http): the first interceptor of the app's
 * OkHttp client. It hands each request to {@link GlobalHttpHandler#onHttpRequestBefore}, sends what
 * that returns, and hands the result body (read as a string, the body itself stays readable) to
 * {@link GlobalHttpHandler#onHttpResultResponse}. It logs requests and results as the {@link Level}
 * says.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        /** Logs nothing. */
        NONE,
        /** Logs the requests. */
        REQUEST,
        /** Logs the results. */
        RESPONSE,
        /** Logs both. */
        ALL
    }

    public RequestInterceptor(GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && isParseable(body.contentType())) {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            MediaType contentType = body.contentType();
            Charset charset = contentType == null ? null : contentType.charset();
            bodyString = buffer.clone().readString(charset == null ? StandardCharsets.UTF_8 : charset);
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " " + bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    /**
     * Whether a body of this type is text that can be handed on as a string.
     */
    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) return false;
        String type = mediaType.type().toLowerCase();
        String subtype = mediaType.subtype().toLowerCase();
        return type.equals("text") || isJson(mediaType) || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("html");
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }
}
