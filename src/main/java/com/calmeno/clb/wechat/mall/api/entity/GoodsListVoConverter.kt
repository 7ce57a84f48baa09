/*
 * Room converters that store a List<GoodsListVo> as a JSON string using the shared Json instance
 * and read it back, returning null whenever parsing throws.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

class GoodsListVoConverter {
    @TypeConverter
    fun fromObject(obj: List<GoodsListVo>): String {
        return Json.get().toJson(obj)
    }

    @TypeConverter
    fun toObject(json: String): List<GoodsListVo>? {
        return try {
            Json.get().fromJson(json, object : TypeToken<List<GoodsListVo?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
