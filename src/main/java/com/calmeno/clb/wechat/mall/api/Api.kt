package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.utils.AppUtils

/** The form of an act of the mall's API: the act and its fields, with the shop's token (AppUtils's common fields). */
fun preAct(act: String, map: Map<String, String>): Map<String, String> = AppUtils.getHashMapData(map + ("act" to act))
