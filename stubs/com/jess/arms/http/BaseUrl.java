package com.jess.arms.http;

import okhttp3.HttpUrl;

/**
 * Stand-in for MVPArms' BaseUrl (com.jess.arms.http): gives the base url of the app's Retrofit
 * when it is built; it wins over a base url given as a string.
 */
public interface BaseUrl {
    HttpUrl url();
}
