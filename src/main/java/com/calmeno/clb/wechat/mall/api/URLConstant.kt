/*
 * The domain header name, its image value, and both base hosts.
 */
package com.calmeno.clb.wechat.mall.api

object URLConstant {
    const val DOMAIN = "domain"
    const val IMAGE_STATIC = "image"
    const val BASE_URL = "http://api.shop.example"
    const val BASE_IMAGE_STATIC = "http://images.shop.example/"
}
