package com.calmeno.clb.wechat.mall.api.entity

/** Named by IWMallService; no screen here reads its fields. */
class OfflineCategoryVo
