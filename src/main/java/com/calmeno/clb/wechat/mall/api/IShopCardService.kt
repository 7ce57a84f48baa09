/*
 * Declares the store card-type calls to the mall backend and wraps each one in a companion
 * function. Every interface method posts a form to the same path, ReMallsExpress/index. Each
 * wrapper passes an act name and the call's arguments through preAct, then hands the resulting map
 * to the Retrofit proxy. Results arrive as ResponseVo holding a list, a detail object or Any. All
 * of these are suspend functions, so callers must run them in a coroutine.
 */
package com.calmeno.clb.wechat.mall.api

import com.calmeno.clb.wechat.mall.api.entity.Card
import com.calmeno.clb.wechat.mall.api.entity.CardVo
import com.calmeno.clb.wechat.mall.api.entity.ResponseVo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/*
* --------------------------门店卡类型相关
* */
interface IShopCardService {
    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_lists(@FieldMap params: Map<String, String>): ResponseVo<List<CardVo>>//获取门店卡类型列表

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_infos(@FieldMap params: Map<String,String>):ResponseVo<Card.MemberCardDetails>//获取车折卡类型详情

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun times_card_infos(@FieldMap params: Map<String,String>):ResponseVo<Card.TimesCardDetails>//获取次卡类型详情

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_del(@FieldMap params: Map<String,String>):ResponseVo<Any>//删除门店折扣卡类型

    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_model_list(@FieldMap params: Map<String,String>):ResponseVo<List<Card.TemplateVo>>//获取车折卡类型模板
    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_ci_model_list(@FieldMap params: Map<String,String>):ResponseVo<List<Card.TimesCardTemplateVo>>//获取次卡类型模板
    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun get_card_model_info(@FieldMap params: Map<String,String>):ResponseVo<Card.MemberTemplateVo>//获取车折卡类型模板详情
    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_adds(@FieldMap params: Map<String,String>):ResponseVo<Any>//添加门店车折卡类型
    @POST("ReMallsExpress/index")
    @FormUrlEncoded
    suspend fun card_edits(@FieldMap params: Map<String,String>):ResponseVo<Any>//编辑门店车折卡类型

    companion object {
        // Built on first use from the shared Retrofit instance through createService. Kotlin's
        // lazy is synchronized by default, so all callers share one proxy.
        private val apiPost by lazy { createService(IShopCardService::class.java) }
        suspend  fun card_lists():ResponseVo<List<CardVo>>{
            val map = preAct("card_lists", mapOf())
            return apiPost.card_lists(map)
        }
        suspend  fun card_infos(id: String):ResponseVo<Card.MemberCardDetails>{
            val map = preAct("card_infos", mapOf("id" to id))
            return apiPost.card_infos(map)
        }
        suspend  fun times_card_infos(id: String):ResponseVo<Card.TimesCardDetails>{
            // Sends the same act, card_infos, with the same id field as card_infos above. The only
            // difference is the type the body is parsed into: TimesCardDetails instead of
            // MemberCardDetails.
            val map = preAct("card_infos", mapOf("id" to id))
            return apiPost.times_card_infos(map)
        }
        suspend fun card_del(id:String):ResponseVo<Any>{
            val map = preAct("card_del", mapOf("id" to id))
            return apiPost.card_del(map)
        }
        // Both template lists send base_card_id as their only field. They differ only in the act
        // name and in the template type they parse.
        suspend fun card_model_list(base_card_id:String)=apiPost.card_model_list(preAct("card_model_list", mapOf("base_card_id" to base_card_id)))
        suspend fun card_ci_model_list(base_card_id:String)=apiPost.card_ci_model_list(preAct("card_ci_model_list", mapOf("base_card_id" to base_card_id)))
        suspend fun get_card_model_info(id:String)= apiPost.get_card_model_info(preAct("get_card_model_info", mapOf("id" to id)))
        suspend fun card_adds(type:String,issms:String,base_card_id:String,desc:String):ResponseVo<Any>{
            // The desc argument goes out under the key describe. card_edits below sends the same
            // four fields plus the id of the card type being changed.
            val map = preAct("card_adds", mapOf("type" to type,"issms" to issms,"describe" to desc,"base_card_id" to base_card_id))
            return apiPost.card_adds(map)
        }
        suspend fun card_edits(id: String,type:String,issms:String,base_card_id:String,desc:String):ResponseVo<Any>{
            val map = preAct("card_edits", mapOf("id" to id,"type" to type,"issms" to issms,"describe" to desc,"base_card_id" to base_card_id))
            return apiPost.card_edits(map)
        }

    }
}
