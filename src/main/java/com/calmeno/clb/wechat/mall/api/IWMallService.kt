/*
 * Describes the offline mall's backend calls as a Retrofit interface and exposes many of them
 * through companion wrappers. Each form call posts to a module path ending in /index, such as
 * ReMallsProduct/index or ReMallsOrder/index. The wrapper names the operation by the act string it
 * passes, together with its fields, to preAct. The one multipart call, uploadFiles, carries a
 * domain header that WMallChangeBaseUrlInterceptor turns into a request to the image host. Every
 * call is a suspend function, and Retrofit throws instead of returning a body when the HTTP status
 * is not a success or the connection fails.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo
import com.calmeno.clb.wechat.mall.api.entity.BrandVo
import com.calmeno.clb.wechat.mall.api.entity.DistLogVo
import com.calmeno.clb.wechat.mall.api.entity.DistMyGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.DistOrderVo
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuVo
import com.calmeno.clb.wechat.mall.api.entity.WechatPushVo
import com.calmeno.clb.wechat.mall.api.entity.DistLogisticsVo
import com.calmeno.clb.wechat.mall.api.entity.GoodsCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.GoodsInfoVo
import com.calmeno.clb.wechat.mall.api.entity.LivingVo
import com.calmeno.clb.wechat.mall.api.entity.LogisticsCompanyVo
import com.calmeno.clb.wechat.mall.api.entity.LogisticsVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineCategoryVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.OrderDeliverVo
import com.calmeno.clb.wechat.mall.api.entity.PayInfoVo
import com.calmeno.clb.wechat.mall.api.entity.RechargeVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo2
import com.calmeno.clb.wechat.mall.api.entity.SetmealVo
import com.calmeno.clb.wechat.mall.api.entity.ShopBaseInfoVo
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.order.repo.OrderInfoVo
import com.calmeno.clb.wechat.mall.order.repo.OrderRefundInfoVo
import com.calmeno.clb.wechat.mall.order.repo.OrderVo
import okhttp3.RequestBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

//线下商城网络请求
interface IWMallService {


    /**
     * Product module: the goods list, categories, specs and product add, edit and delete calls
     * below all post to this path. They differ only in the act their wrapper sends.
     */
    @POST("ReMallsProduct/index")
    @FormUrlEncoded
    suspend fun getGoods(@FieldMap params: Map<String,String>):ResponseVo<List<ShopGoodsVo>>

    @POST("ReMallsProduct/index")
    @FormUrlEncoded
    suspend fun getGoodsCategoryList(@FieldMap params: Map<String,String>):ResponseVo<List<GoodsCategoryVo>>

    /**
     * The brand list comes from the ReShopProduct module, not from ReMallsProduct like the other
     * goods calls.
     */
    @POST("ReShopProduct/index")
    @FormUrlEncoded
    suspend fun brand_list(@FieldMap params: Map<String,String>):ResponseVo<List<BrandVo>>

    @POST("ReMallGift/index")
    @FormUrlEncoded
    suspend fun getSetmeal(@FieldMap params: Map<String,String>):ResponseVo<List<SetmealVo>>

    @POST("ReMallLiving/index")
    @FormUrlEncoded
    suspend fun getReMallLiving(@FieldMap params: Map<String,String>):ResponseVo<List<LivingVo>>

    @POST("ReMallRecharge/index")
    @FormUrlEncoded
    suspend fun ReMallRecharge(@FieldMap params: Map<String,String>):ResponseVo<List<RechargeVo>>

    /**
     * Returns payment info for a distribution order. Its wrapper sends the order number under the
     * key out_trade_no.
     */
    @POST("ReMallDistribution/index")
    @FormUrlEncoded
    suspend fun app_Pay_distribution(@FieldMap params: Map<String,String>):ResponseVo<PayInfoVo>

    @Multipart
    @Headers("domain:image")
    @POST(value = "FileOperate/multiImageUpload")
    suspend fun uploadFiles(@Part("sys_type") sysType: RequestBody,
                            @Part("timestamp") timestamp: RequestBody,
                            @Part("sign") sign: RequestBody,
                            @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): ResponseVo2

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend  fun <T> goods(@FieldMap params: Map<String, String>): ResponseVo<T>
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend  fun pro_add(@FieldMap params: Map<String, String>):ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend  fun pro_addArr(@FieldMap params: Map<String, String>):ResponseVo<Any>

    /**
     * Switches goods online or offline. The wrapper sends its id argument under the key ids, the
     * same key pro_arrDel uses.
     */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_isonline(@FieldMap params: Map<String, String>):ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_edit(@FieldMap params: Map<String, String>):ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_arrDel(@FieldMap params: Map<String, String>):ResponseVo<Any>
    /**
     * Fetches the details of one product, parsed as GoodsInfoVo. The wrapper sends only the id.
     */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun pro_info(@FieldMap params: Map<String, String>):ResponseVo<GoodsInfoVo>

    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun base_category_list(@FieldMap params: Map<String, String>):ResponseVo<List<OfflineCategoryVo>>
    /**
     * Returns the base goods catalogue as OfflineGoodsVo. pro_add takes one of these entries to
     * add a product to the store.
     */
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun spec_list(@FieldMap params: Map<String, String>):ResponseVo<List<OfflineGoodsVo>>
    @FormUrlEncoded
    @POST("ReMallsProduct/index")
    suspend fun category_operation(@FieldMap params: Map<String, String>):ResponseVo<Any>
    /**
     * Order module: the list, detail, shipping, edit, logistics and refund calls below all share
     * ReMallsOrder/index. Each one is told apart only by the act in its fields.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun getOrderList(@FieldMap params: Map<String, String>):ResponseVo<List<OrderVo>>
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun getOrderInfo(@FieldMap params: Map<String, String>):ResponseVo<OrderInfoVo>
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun ordersend(@FieldMap params: Map<String, String>):ResponseVo<Any>
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun orderedit(@FieldMap params: Map<String, String>):ResponseVo<Any>
    /**
     * The three logistics lookups parse different shapes: a list of companies, a list of
     * DistLogisticsVo, and a single LogisticsVo.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun logisticslist(@FieldMap params: Map<String, String>):ResponseVo<List<LogisticsCompanyVo>>
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun jd_logistics(@FieldMap params: Map<String, String>):ResponseVo<List<DistLogisticsVo>>
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun base_logistics(@FieldMap params: Map<String, String>):ResponseVo<LogisticsVo>
    /**
     * Refund details come back as a list of OrderRefundInfoVo; refundsend below posts to the same
     * path and returns Any.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun refundinfo(@FieldMap params: Map<String, String>):ResponseVo<List<OrderRefundInfoVo>>

    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun orderSendInfo(@FieldMap params: Map<String, String>):ResponseVo<OrderDeliverVo>

    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    suspend fun refundsend(@FieldMap params: Map<String, String>):ResponseVo<Any>


    /**
     * Store profile: shop_info reads it as ShopBaseInfoVo, and shop_edit sends whatever field map
     * the caller builds.
     */
    @FormUrlEncoded
    @POST("ReMallsShop/index")
    suspend fun shop_info(@FieldMap params: Map<String, String>):ResponseVo<ShopBaseInfoVo>

    @FormUrlEncoded
    @POST("ReMallsShop/index")
    suspend fun shop_edit(@FieldMap params: Map<String, String>):ResponseVo<Any>

    /**
     * Activity module: the special, group and spike lists each parse into their own type.
     * act_operation, further down, carries the changes.
     */
    @FormUrlEncoded
    @POST("ReMallsAct/index")
    suspend fun special_list(@FieldMap params: Map<String, String>):ResponseVo<List<ActSpecialVo>>

    @FormUrlEncoded
    @POST("ReMallsAct/index")
    suspend fun group_list(@FieldMap params: Map<String, String>):ResponseVo<List<ActGroupVo>>

    @FormUrlEncoded
    @POST("ReMallsAct/index")
    suspend fun spike_list(@FieldMap params: Map<String, String>):ResponseVo<List<ActSpikeVo>>

    @FormUrlEncoded
    @POST("ReMallsAct/index")
    suspend fun act_operation(@FieldMap params: Map<String, String>):ResponseVo<Any>

    /**
     * The distribution lists share this path with app_Pay_distribution above.
     */
    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun dist_goods_list(@FieldMap params: Map<String, String>):ResponseVo<List<DistMyGoodsVo>>

    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun dist_order_list(@FieldMap params: Map<String, String>):ResponseVo<List<DistOrderVo>>

    @FormUrlEncoded
    @POST("ReMallDistribution/index")
    suspend fun dist_log_list(@FieldMap params: Map<String, String>):ResponseVo<List<DistLogVo>>

    /**
     * Official-account module: the push list, the menu list and menu changes.
     */
    @FormUrlEncoded
    @POST("ReMallsWechat/index")
    suspend fun push_list(@FieldMap params: Map<String, String>):ResponseVo<List<WechatPushVo>>

    @FormUrlEncoded
    @POST("ReMallsWechat/index")
    suspend fun menu_list(@FieldMap params: Map<String, String>):ResponseVo<List<WechatMenuVo>>

    @FormUrlEncoded
    @POST("ReMallsWechat/index")
    suspend fun menu_operation(@FieldMap params: Map<String, String>):ResponseVo<Any>

    companion object {
        // Created lazily on first use through createService, which reuses the single Retrofit
        // instance built in Retrofit.kt.
        private val apiPost by lazy { createService(IWMallService::class.java) }
        suspend fun getMealList(): ResponseVo<List<SetmealVo>> {
            // Act gift_list, with keyword sent as an empty string.
            val map = mapOf("keyword" to "")
            return apiPost.getSetmeal(preAct("gift_list", map))
        }
        suspend fun getLivingData(): ResponseVo<List<LivingVo>> {
            // Act living_list, with all three fields sent as empty strings.
            val map = mapOf("keyword" to "","living_type_id" to "","sale_type" to "")
            return apiPost.getReMallLiving(preAct("living_list", map))
        }
        suspend fun getRechargeData(): ResponseVo<List<RechargeVo>> {
            // Act recharge_list, with an empty field map.
            return apiPost.ReMallRecharge(preAct("recharge_list", mapOf<String, String>()))
        }
        // The caller's isonline string is sent unchanged under the key isonline.
        suspend fun getGoods(isonline: String) = apiPost.getGoods(preAct("goods_list", mapOf("isonline" to isonline)))
        // The id argument goes out under the plural key ids.
        suspend fun pro_isonline(id: String, isonline: String) = apiPost.pro_isonline(preAct("pro_isonline", mapOf("ids" to id, "isonline" to isonline)))
        suspend fun pro_arrDel(ids: String) = apiPost.pro_arrDel(preAct("pro_arrDel", mapOf("ids" to ids)))
        suspend fun spec_list() = apiPost.spec_list(preAct("spec_list", mapOf()))
        suspend fun pro_info(id: String) = apiPost.pro_info(preAct("pro_info", mapOf("id" to id)))
        // pro_edit, like shop_edit below, forwards the caller's whole map as its fields. The keys
        // sent are therefore exactly the ones the caller puts in.
        suspend fun pro_edit(fields: Map<String, String>) = apiPost.pro_edit(preAct("pro_edit", fields))
        suspend fun getGoodsCategoryList() = apiPost.getGoodsCategoryList(preAct("category_list", mapOf()))
        suspend fun base_category_list() = apiPost.base_category_list(preAct("base_category_list", mapOf()))
        /** Adds (add_category, catname and base_category_id), renames (edit_category, id and catname) or deletes (del_category, id) a category. */
        suspend fun category_operation(act: String, fields: Map<String, String>) = apiPost.category_operation(preAct(act, fields))
        // The title falls back from title to name to an empty string, and spec_price falls back
        // from spec_price to sell_price. For example, title null, name "Oil", spec_price null and
        // sell_price "30" sends title "Oil" and spec_price "30". isonline is always "1" here.
        suspend fun pro_add(goods: OfflineGoodsVo) = apiPost.pro_add(preAct("pro_add", mapOf("base_id" to goods.id,
                "title" to (goods.title ?: goods.name ?: ""), "spec_price" to (goods.spec_price ?: goods.sell_price ?: ""), "isonline" to "1")))
        suspend fun shop_info() = apiPost.shop_info(preAct("shop_info", mapOf()))
        suspend fun shop_edit(fields: Map<String, String>) = apiPost.shop_edit(preAct("shop_edit", fields))
        suspend fun special_list() = apiPost.special_list(preAct("special_list", mapOf()))
        suspend fun group_list() = apiPost.group_list(preAct("group_list", mapOf()))
        suspend fun spike_list() = apiPost.spike_list(preAct("spike_list", mapOf()))
        /** Adds (add_special …) or deletes (delete_special, with "id") an activity. */
        suspend fun act_operation(act: String, fields: Map<String, String>) = apiPost.act_operation(preAct(act, fields))
        suspend fun dist_goods_list() = apiPost.dist_goods_list(preAct("dist_goods_list", mapOf()))
        suspend fun dist_order_list() = apiPost.dist_order_list(preAct("dist_order_list", mapOf()))
        // The order_sn argument is sent as out_trade_no.
        suspend fun app_Pay_distribution(order_sn: String) = apiPost.app_Pay_distribution(preAct("app_Pay_distribution", mapOf("out_trade_no" to order_sn)))
        suspend fun dist_log_list() = apiPost.dist_log_list(preAct("dist_log_list", mapOf()))
        suspend fun push_list() = apiPost.push_list(preAct("push_list", mapOf()))
        suspend fun menu_list() = apiPost.menu_list(preAct("menu_list", mapOf()))
        /** Adds (add_menu, name and url) or deletes (delete_menu, id) a menu of the official account. */
        suspend fun menu_operation(act: String, fields: Map<String, String>) = apiPost.menu_operation(preAct(act, fields))
        // The caller's stateid is sent under the key stateid with act order_list.
        suspend fun getOrderList(stateid: String) = apiPost.getOrderList(preAct("order_list", mapOf("stateid" to stateid)))
    }
}
