package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for MVPArms' GlobalHttpHandler (com.jess.arms.http): {@link RequestInterceptor} lets it
 * rewrite each request before it is sent and see each result (as a string) before the caller does.
 */
public interface GlobalHttpHandler {
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
