package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.base.json.Json
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private val ENABLE_LOG = false



private val mRetrofit by lazy {
    build()
}

private fun build(baseUrl: String = URLConstant.BASE_URL):Retrofit{
    val builder = OkHttpClient.Builder().apply {
        connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(150, TimeUnit.SECONDS)
        writeTimeout(150, TimeUnit.SECONDS)
        addInterceptor(WMallChangeBaseUrlInterceptor())
        addInterceptor(WMallInterceptor())
        if (ENABLE_LOG) {
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        // The server setting, as in the framework's client: with the system property server.url set, each
        // request goes to its scheme, host and port, keeping path and query. Last, so the interceptors
        // above still see the app's hostnames.
        addInterceptor { chain ->
            val request = chain.request()
            val target = System.getProperty("server.url")?.takeIf { it.isNotEmpty() }?.let { HttpUrl.parse(it) }
            chain.proceed(if (target == null) request else request.newBuilder().url(request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build())
        }
    }

    return Retrofit.Builder().client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(Json.get().gsonImpl()))
            .baseUrl(baseUrl)
            .build()
}

internal fun <S> createService(service: Class<S>): S = mRetrofit.create(service)
