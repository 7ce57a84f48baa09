package com.calmeno.clb.wechat.mall.order.repo

/** Named by IWMallService; the order detail and refund screens (OnLineOrderDetailActivity, ReturnOnLineOrderActivity) read their own. */
class OrderInfoVo
