/*
 * Signs outgoing form requests and unpacks a Base64-encoded "data" field in successful JSON
 * responses. Requests to the static host bypass both steps. For every other request,
 * rebuildRequest adds a timestamp, sys_type and an MD5 sign to form bodies. intercept then
 * replaces the response body with a rebuilt JSON object in which "data" is nested JSON, plain text
 * or removed.
 */
package com.calmeno.clb.wechat.mall.api

import android.util.Base64
import com.jess.arms.utils.MD5Utils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException

class WMallInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val originalUrl = request.url().toString()
        // Static-host URLs are neither signed nor decoded.
        if (originalUrl.contains("http://static.petshop.example/")) {
            return chain.proceed(request)
        }
        val newRequest = rebuildRequest(request)
        val oldResponse = chain.proceed(newRequest)
        // 将 data 字段 Base64 解码后替换为 JSON
        if (oldResponse.isSuccessful) {
            // string() consumes the body, so every branch below must build a new body rather than
            // return oldResponse unchanged.
            val body = oldResponse.body()?.string()?.trimStart()
            return when {
                body == null -> oldResponse.newBuilder().body(ResponseBody.create(null, body ?: "")).code(oldResponse.code()).build()
                // Bodies that are not JSON objects, such as a top-level array or plain text, are
                // passed on as they are, minus any leading whitespace.
                !body.startsWith("{") -> oldResponse.newBuilder().body(ResponseBody.create(null, body ?: "")).code(oldResponse.code()).build()
                else -> {
                    val jsonObject = JSONObject(body ?: "")
                    val data = jsonObject.optString("data")
                    // A missing "data" key yields "" from optString. With org.json, put(name,
                    // null) removes the key instead of storing JSON null.
                    if (data.isNotBlank()) {
                        val bytes = Base64.decode(data, Base64.DEFAULT)
                        val json = String(bytes, charset = Charsets.UTF_8)
                        if (json.isBlank()) {
                            jsonObject.put("data", null)
                        } else {
                            when {
                                // Decoded text such as "[1,2]" becomes a real JSONArray, and text
                                // starting with "{" becomes a JSONObject, so callers see nested
                                // JSON instead of a string.
                                json.startsWith("[") -> {
                                    jsonObject.put("data", JSONArray(json))
                                }

                                json.startsWith("{") -> {
                                    jsonObject.put("data", JSONObject(json))
                                }

                                else -> {
                                    jsonObject.put("data", json)
                                }
                            }
                        }
                    } else {
                        jsonObject.put("data", null)
                    }
                    Timber.d("接口返回 url =${originalUrl},  解析数据= $jsonObject")
                    // The original status code and headers are kept, but the new body has no
                    // content type.
                    oldResponse.newBuilder().body(ResponseBody.create(null, jsonObject.toString())).code(oldResponse.code()).build()
                }
            }

        } else {
            return oldResponse
        }
    }

    private fun rebuildRequest(oldRequest: Request): Request {
        var newRequest = oldRequest
        val oldBody = newRequest.body()
        if (oldBody is FormBody) {
            val params = linkedMapOf<String, String>()
            // The timestamp is in seconds, so 1700000000123 ms becomes "1700000000".
            params["timestamp"] = (System.currentTimeMillis()/1000).toString()
            params["sys_type"] = "app"
            // In the LinkedHashMap, a form field named timestamp or sys_type overwrites the value
            // but keeps the earlier position. Values stay percent-encoded.
            for (index in 0 until oldBody.size()) {
                params[oldBody.encodedName(index)] = oldBody.encodedValue(index)
            }
            // The sign is computed before it is added, so it is not part of its own input.
            val sign = MD5Utils.getSign(params)
            params["sign"] = sign
            val formBuilder = FormBody.Builder()
            params.entries.forEach {
                // addEncoded reuses the already-encoded names and values, so they are not encoded
                // twice.
                formBuilder.addEncoded(it.key, it.value)
            }
            val body = formBuilder.build()
            Timber.d("请求数据: url = ${oldRequest.url()}, ${JSONObject(params)}")
            newRequest = oldRequest.newBuilder().method(oldRequest.method(), body).build()

        }
        // Requests without a FormBody, such as GETs, are returned unchanged.
        return newRequest
    }
}
