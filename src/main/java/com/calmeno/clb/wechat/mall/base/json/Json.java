package com.calmeno.clb.wechat.mall.base.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The one Gson of the WeChat-mall layer: the Retrofit converter and the Room converters share it.
 */
public class Json {
    private static final Json INSTANCE = new Json(new Gson());

    private final Gson gson;

    private Json(Gson gson) {
        this.gson = gson;
    }

    public static Json get() {
        return INSTANCE;
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public Gson gsonImpl() {
        return gson;
    }
}
