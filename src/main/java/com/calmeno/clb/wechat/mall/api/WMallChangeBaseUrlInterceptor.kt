/*
 * Moves requests that carry a domain header to another host. The first header value picks the
 * image host for "image" and the API host for any other value. The header is removed, Connection:
 * close is added, and only the scheme, host and port change. Requests without the header pass
 * through untouched.
 */
package com.calmeno.clb.wechat.mall.api

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class WMallChangeBaseUrlInterceptor :Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        val builder = request.newBuilder()
        val domains = request.headers(URLConstant.DOMAIN)
        builder.addHeader("Connection","close")
        if (domains.size > 0) {
            builder.removeHeader(URLConstant.DOMAIN)
            val domain = domains[0]
            var baseUrl: HttpUrl? = null
            when (domain) {
                URLConstant.IMAGE_STATIC -> baseUrl = HttpUrl.parse(URLConstant.BASE_IMAGE_STATIC)
                else -> baseUrl = HttpUrl.parse(URLConstant.BASE_URL)
            }
            if (baseUrl != null) {
                val newBuilder = url.newBuilder()
                val newUrl = newBuilder.scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build()
                val response = chain.proceed(builder.url(newUrl).build())
                return response
            }
        }
        val response = chain.proceed(request)
        return response

    }


}
