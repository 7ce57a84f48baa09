package com.calmeno.clb.wechat.mall.api.entity

/** A WeChat prepay (app_Pay_distribution), the same reply as the app's other WeChat payments read. */
typealias PayInfoVo = com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht
