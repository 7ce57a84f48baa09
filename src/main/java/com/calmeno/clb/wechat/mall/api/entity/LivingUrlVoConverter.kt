/*
 * Room converters that store a List<LivingUrlVo> as a JSON string using the shared Json instance
 * and read it back, returning null whenever parsing throws.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.calmeno.clb.wechat.mall.base.json.Json

class LivingUrlVoConverter {
    @TypeConverter
    fun fromObject(obj: List<LivingUrlVo>): String {
        return Json.get().toJson(obj)
    }

    @TypeConverter
    fun toObject(json: String): List<LivingUrlVo>? {
        return try {
            Json.get().fromJson(json, object : TypeToken<List<LivingUrlVo?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
