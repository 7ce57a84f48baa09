/*
 * Turns a list of RechargeGoodsListVo into JSON text and back, both ways through the shared Json
 * instance.
 */
package com.calmeno.clb.wechat.mall.api.entity

import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

class RechargeGoodsListVoConverter{
fun fromObject(obj: List<RechargeGoodsListVo>): String {
    return Json.get().toJson(obj)
}

// Returns null when the JSON cannot be parsed
fun toObject(json: String): List< RechargeGoodsListVo>? {
    return try {
        // The anonymous TypeToken subclass passes List<RechargeGoodsListVo> as the full target
        // type, not a raw List.
        Json.get().fromJson(json, object : TypeToken<List<RechargeGoodsListVo>>() {
        }.type)
    } catch (e: Exception) {
        null
    }
}
}
