/*
 * Declares the Retrofit calls of the shop backend. A model gets an implementation from the
 * repository manager's obtainRetrofitService and subscribes to the returned Observable, which
 * sends the POST only on subscription. Most calls are url-encoded forms sent to a controller path
 * ending in /index, where the act field picks the operation, so several methods share one path and
 * differ only in the fields they send. Methods with a FieldMap take every field, act included,
 * from the caller's map. Form calls return the shared BaseResponse envelope, while the multipart
 * upload returns ReceiveFileData.
 */
package com.calmeno.clb.mvp.model.api.service;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.ReceiveFileData;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 店铺服务端接口: 表单提交 act 与各字段, 返回 {@link ReceiveData.BaseResponse}
 * (Result/Data 或 result/data, data 为 Base64 编码的 JSON)
 */
public interface UserService {

    /*登录、注册、权限*/
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> ReLogin(@Field("sys_type") String sysType, @Field("isAppNewsType") String isAppNewsType,
                                                 @Field("act") String act, @Field("username") String username, @Field("password") String password);

    /**
     * Same path as ReLogin, but every field comes from the map. Retrofit rejects a null key or
     * value in a FieldMap with an IllegalArgumentException when it builds the request.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> getReLogin(@FieldMap Map<String, String> map);

    /**
     * Logout sends only sys_type, act and the session token, with no user name.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> Relogout(@Field("sys_type") String sysType, @Field("act") String act, @Field("token") String token);

    /**
     * Registration posts twelve String fields. Retrofit leaves out a field whose argument is null,
     * so a null email or recommended is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> NewRegister(@Field("sys_type") String sysType, @Field("act") String act, @Field("client_device") String clientDevice,
                                                     @Field("username") String username, @Field("password") String password, @Field("nickname") String nickname,
                                                     @Field("phone") String phone, @Field("email") String email, @Field("recommended") String recommended,
                                                     @Field("type") String type, @Field("code") String code, @Field("isreturnerror") String isreturnerror);

    /**
     * Visitor registration identifies the device by imei instead of a username and password, and
     * the Java parameter nickName is posted as nickname.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> vistorRegister(@Field("sys_type") String sysType, @Field("act") String act, @Field("imei") String imei,
                                                        @Field("nickname") String nickName, @Field("phone") String phone, @Field("code") String code,
                                                        @Field("isreturnerror") String isreturnerror);

    /**
     * Requests a verification code by phone. Unlike the login calls it sends neither sys_type nor
     * token, and type is passed through as given.
     */
    @FormUrlEncoded
    @POST("ReLogin/index")
    Observable<ReceiveData.BaseResponse> getCode(@Field("act") String act, @Field("phone") String phone, @Field("type") String type);

    /**
     * Goes to ReManager/index rather than ReLogin. The int is_safe_mode is written as decimal
     * text, so 1 becomes is_safe_mode=1.
     */
    @FormUrlEncoded
    @POST("ReManager/index")
    Observable<ReceiveData.BaseResponse> appReAccessInfo(@Field("sys_type") String sysType, @Field("act") String act, @Field("token") String token,
                                                         @Field("is_safe_mode") int isSafeMode);

    /*按 act 分发的接口*/
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> getReMall(@FieldMap Map<String, String> map);

    /**
     * From here to getMyXiaoPay, each method posts the whole map to its controller path, so the
     * map itself must carry act.
     */
    @FormUrlEncoded
    @POST("NewMall/index")
    Observable<ReceiveData.BaseResponse> getNewMall(@FieldMap Map<String, String> map);

    /**
     * Same pattern as getNewMall, aimed at ReShopMall/index.
     */
    @FormUrlEncoded
    @POST("ReShopMall/index")
    Observable<ReceiveData.BaseResponse> getReShopMall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReDistributionMall/index")
    Observable<ReceiveData.BaseResponse> getReDistributionMall(@FieldMap Map<String, String> map);

    /**
     * Shares ReMallsOrder/index with getOnLineOrderlist. Their signatures are identical, so only
     * the act in the map tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    Observable<ReceiveData.BaseResponse> getReMallsOrder(@FieldMap Map<String, String> map);

    /**
     * Same path and map type as getReMallsOrder, so switching between the two changes nothing in
     * the request.
     */
    @FormUrlEncoded
    @POST("ReMallsOrder/index")
    Observable<ReceiveData.BaseResponse> getOnLineOrderlist(@FieldMap Map<String, String> map);

    /**
     * Takes Map<String, Object>. Retrofit turns each value into text by string conversion, which
     * by default is toString, so an Integer 3 is posted as 3.
     */
    @FormUrlEncoded
    @POST("ReMallGift/index")
    Observable<ReceiveData.BaseResponse> getReMallGift(@FieldMap Map<String, Object> map);

    /**
     * Object-valued map, converted the same way as in getReMallGift.
     */
    @FormUrlEncoded
    @POST("ReMallLiving/index")
    Observable<ReceiveData.BaseResponse> getReMallLiving(@FieldMap Map<String, Object> map);

    /**
     * Also Object-valued, for ReLiving/index; a null value here fails the same way as in any
     * FieldMap.
     */
    @FormUrlEncoded
    @POST("ReLiving/index")
    Observable<ReceiveData.BaseResponse> getReLiving(@FieldMap Map<String, Object> map);

    /**
     * Object-valued map for ReMallRecharge/index.
     */
    @FormUrlEncoded
    @POST("ReMallRecharge/index")
    Observable<ReceiveData.BaseResponse> getReMallRecharge(@FieldMap Map<String, Object> map);

    /**
     * String map for ReMallPay/index. unifiedorderApp and getUnifiedOrderWeCaht below post fixed
     * fields to the same path.
     */
    @FormUrlEncoded
    @POST("ReMallPay/index")
    Observable<ReceiveData.BaseResponse> getReMallPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReMember/index")
    Observable<ReceiveData.BaseResponse> getReMember(@FieldMap Map<String, String> map);

    /**
     * Posts to the same ReMember/index path with the same map type as getReMember, so the two are
     * interchangeable on the wire.
     */
    @FormUrlEncoded
    @POST("ReMember/index")
    Observable<ReceiveData.BaseResponse> getNewMember(@FieldMap Map<String, String> map);

    /**
     * Cashier dispatcher. The typed cashier calls further down post fixed fields to this same
     * path.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> getNewReCashier(@FieldMap Map<String, String> map);

    /**
     * Same ReManager/index path as appReAccessInfo, but with every field taken from the map.
     */
    @FormUrlEncoded
    @POST("ReManager/index")
    Observable<ReceiveData.BaseResponse> getNewReManager(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReBespeak/index")
    Observable<ReceiveData.BaseResponse> getReBespeak(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReConfig/index")
    Observable<ReceiveData.BaseResponse> getReConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReFoster/index")
    Observable<ReceiveData.BaseResponse> getReFoster(@FieldMap Map<String, String> map);

    /**
     * Object-valued map for ReInsurance/index.
     */
    @FormUrlEncoded
    @POST("ReInsurance/index")
    Observable<ReceiveData.BaseResponse> getReInsurance(@FieldMap Map<String, Object> map);

    /**
     * Object-valued map for JinjuInsurance/index; jinJuUpload below handles the files for that
     * flow through a separate multipart call.
     */
    @FormUrlEncoded
    @POST("JinjuInsurance/index")
    Observable<ReceiveData.BaseResponse> getJinjuInsurance(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("ReInvitation/index")
    Observable<ReceiveData.BaseResponse> getReInvitation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("RePoster/index")
    Observable<ReceiveData.BaseResponse> getRePoster(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReCollege/index")
    Observable<ReceiveData.BaseResponse> getReCollege(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReMeituan/index")
    Observable<ReceiveData.BaseResponse> getReMeituan(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReEleme/index")
    Observable<ReceiveData.BaseResponse> getReEleme(@FieldMap Map<String, String> map);

    /**
     * basePrintInfoFragmentModel sends its receipt template queries here and Base64-decodes the
     * data of a reply whose result is "0".
     */
    @FormUrlEncoded
    @POST("RePrinter/index")
    Observable<ReceiveData.BaseResponse> getRePrinter(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ReShop/index")
    Observable<ReceiveData.BaseResponse> getStoreData(@FieldMap Map<String, String> map);

    /**
     * XiaoYeUpDateModel adds the user's token to the map before posting here, then reads Result
     * and Message from the reply.
     */
    @FormUrlEncoded
    @POST("ReXiaoye/index")
    Observable<ReceiveData.BaseResponse> getMyXiaoYeWhiteBar(@FieldMap Map<String, String> map);

    /**
     * Same ReXiaoye/index path and map type as getMyXiaoYeWhiteBar; the act in the map selects the
     * operation.
     */
    @FormUrlEncoded
    @POST("ReXiaoye/index")
    Observable<ReceiveData.BaseResponse> getMyXiaoPay(@FieldMap Map<String, String> map);

    /*收银结算*/
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> submitSettlement(@Field("act") String act, @Field("order_no") String orderNo, @Field("member_id") String memberId,
                                                          @Field("payment") int payMent, @Field("count_charge") float countCharge, @Field("is_mobile") int isMobile,
                                                          @Field("extra") String extra, @Field("user_sales_id") String userSalesId, @Field("cash") float cash,
                                                          @Field("card") float card, @Field("weixin") float weixin, @Field("alipay") float alipay,
                                                          @Field("coupon_amount") float couponAmount, @Field("coupon_no") String couponNo,
                                                          @Field("gift_amount") float giftAmount, @Field("balance_amount") float balanceAmount,
                                                          @Field("score") float score, @Field("goods_price") String goodsPrice,
                                                          @FieldMap Map<String, String> giftCard);

    /**
     * Overload without coupon_amount and coupon_no, taking 17 parameters against 19, so Java picks
     * it by argument count. Floats are posted in Java string form, so cash 12.5f gives cash=12.5,
     * and giftCard adds its entries as further fields of the same form.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> submitSettlement(@Field("act") String act, @Field("order_no") String orderNo, @Field("member_id") String memberId,
                                                          @Field("payment") int payMent, @Field("count_charge") float countCharge, @Field("is_mobile") int isMobile,
                                                          @Field("extra") String extra, @Field("user_sales_id") String userSalesId, @Field("cash") float cash,
                                                          @Field("card") float card, @Field("weixin") float weixin, @Field("alipay") float alipay,
                                                          @Field("gift_amount") float giftAmount, @Field("balance_amount") float balanceAmount,
                                                          @Field("score") float score, @Field("goods_price") String goodsPrice,
                                                          @FieldMap Map<String, String> giftCard);

    /**
     * Each payment method gets its own float field, while lists of ids travel as single Strings in
     * sell_ids and gift_cards_ids.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> settleCheck(@Field("act") String act, @Field("order_no") String orderNo, @Field("member_id") String memberId,
                                                     @Field("total_amount") float totalAmount, @Field("sell_ids") String sellIds,
                                                     @Field("cash_amount") float cashAmount, @Field("card_amount") float cardAmount,
                                                     @Field("wxpay_amount") float wxpayAmount, @Field("alipay_amount") float alipayAmount,
                                                     @Field("coupon_amount") float couponAmount, @Field("gift_card_amount") float giftCardAmount,
                                                     @Field("user_amount") float userAmount, @Field("integral_amount") float integralAmount,
                                                     @Field("coupon_id") String couponId, @Field("gift_cards_ids") String giftCardsIds);

    /**
     * pay_type is an int posted as decimal text, while is_refund is a String, so the caller
     * chooses its exact text.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> sunmiPayLog(@Field("act") String act, @Field("order_no") String orderNo, @Field("pay_type") int payType,
                                                     @Field("weixinno") String weixinno, @Field("total_money") float totalMoney,
                                                     @Field("operator") String operator, @Field("is_refund") String isRefund);

    /**
     * The Java parameter selfTecid is posted under tec_id, and page with pagesize pages the
     * product list.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> GetSelectProduct(@Field("act") String act, @Field("order_no") String orderNo, @Field("tec_id") String selfTecid,
                                                          @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Targets one line item by a long item_id, posted as decimal text.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> changeSeller(@Field("act") String act, @Field("order_no") String orderNo, @Field("sales_id") String salesId,
                                                      @Field("item_id") long itemId);

    /**
     * Bulk form of changeSeller: several items go in one item_ids String instead of a long.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> changeAllSeller(@Field("act") String act, @Field("order_no") String orderNo, @Field("sales_id") String salesId,
                                                         @Field("item_ids") String itemIds);

    /**
     * Sends only act, order_no and a single long item_id.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> getGift(@Field("act") String act, @Field("order_no") String orderNo, @Field("item_id") long itemId);

    /**
     * amount is an int here, while changeAmount and changeAriginal post a float under the same
     * field name.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> changeNumbers(@Field("act") String act, @Field("order_no") String orderNo, @Field("item_id") long itemId,
                                                       @Field("amount") int amount);

    /**
     * price is a float posted unrounded, so 9.9f goes out as 9.9.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> changePrices(@Field("act") String act, @Field("order_no") String orderNo, @Field("item_id") long itemId,
                                                      @Field("price") float price);

    /**
     * ratio is a float sent in Java's float text form, with no rounding.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> changeRatio(@Field("act") String act, @Field("order_no") String orderNo, @Field("item_id") long itemId,
                                                     @Field("ratio") float ratio);

    /**
     * changeAriginal sends an identical field set, so act alone distinguishes the two.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> changeAmount(@Field("act") String act, @Field("order_no") String orderNo, @Field("item_id") long itemId,
                                                      @Field("amount") float amount);

    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> changeAriginal(@Field("act") String act, @Field("order_no") String orderNo, @Field("item_id") long itemId,
                                                        @Field("amount") float amount);

    /**
     * Sends only act and order_no.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> commonSMSInfo(@Field("act") String act, @Field("order_no") String orderNo);

    /**
     * Adds store_id to the order number so the server can scope the card lookup.
     */
    @FormUrlEncoded
    @POST("ReCashier/index")
    Observable<ReceiveData.BaseResponse> canUseCards(@Field("act") String act, @Field("order_no") String orderNo, @Field("store_id") String storeId);

    /*收货地址*/
    @FormUrlEncoded
    @POST("ReAddress/index")
    Observable<ReceiveData.BaseResponse> getAddressList(@Field("act") String act, @Field("token") String token, @Field("page") int page,
                                                        @Field("pagesize") int pageSize);

    /**
     * Sends uid and class_id like getCartConfirmList, but to ReAddress/index.
     */
    @FormUrlEncoded
    @POST("ReAddress/index")
    Observable<ReceiveData.BaseResponse> getDefaultAddress(@Field("act") String act, @Field("uid") String uid, @Field("class_id") String classId);

    /**
     * The Java parameter userKey is posted as token. The address id is an int here, though
     * deleAddress takes a String.
     */
    @FormUrlEncoded
    @POST("ReAddress/index")
    Observable<ReceiveData.BaseResponse> getAddress(@Field("act") String act, @Field("token") String userKey, @Field("id") int id);

    /**
     * Identifies the member by mbr_id rather than token. is_default is an int posted as decimal
     * text, and the trailing map adds extra fields next to the fixed ones.
     */
    @FormUrlEncoded
    @POST("ReAddress/index")
    Observable<ReceiveData.BaseResponse> AddAddress(@Field("act") String act, @Field("mbr_id") String mbrId, @Field("contacts_name") String contactsName,
                                                    @Field("contacts_mobile") String contactsMobile, @Field("addr_detail") String addrDetail,
                                                    @Field("is_default") int isDefault, @FieldMap Map<String, String> map);

    /**
     * Like AddAddress, plus the int id of the address being edited.
     */
    @FormUrlEncoded
    @POST("ReAddress/index")
    Observable<ReceiveData.BaseResponse> EditAddress(@Field("act") String act, @Field("mbr_id") String mbrId, @Field("id") int addrId,
                                                     @Field("contacts_name") String contactsName, @Field("contacts_mobile") String contactsMobile,
                                                     @Field("addr_detail") String addrDetail, @Field("is_default") int isDefault,
                                                     @FieldMap Map<String, String> map);

    /**
     * Map-only overload in which everything, act included, comes from the map.
     */
    @FormUrlEncoded
    @POST("ReAddress/index")
    Observable<ReceiveData.BaseResponse> EditAddress(@FieldMap Map<String, String> map);

    /**
     * Deletes by a String id, while getAddress uses an int.
     */
    @FormUrlEncoded
    @POST("ReAddress/index")
    Observable<ReceiveData.BaseResponse> deleAddress(@Field("act") String act, @Field("mbr_id") String mbrId, @Field("id") String addId);

    /**
     * Region lookup. token comes first, and city_id with area_id narrow the list.
     */
    @FormUrlEncoded
    @POST("ReAddress/index")
    Observable<ReceiveData.BaseResponse> getAddressInfo(@Field("token") String token, @Field("act") String act, @Field("city_id") String cityId,
                                                        @Field("area_id") String areaId);

    /*进货商城: 购物车、订单、支付*/
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> getCartConfirmList(@Field("act") String act, @Field("uid") String uid, @Field("class_id") String classId);

    /**
     * Posts straight to ReMall/cart_list with only class_id and no act, unlike the other ReMall
     * calls.
     */
    @FormUrlEncoded
    @POST("ReMall/cart_list")
    Observable<ReceiveData.BaseResponse> getCartProductList(@Field("class_id") String classId);

    /**
     * Removes one cart line by its int id; isgroup is a String passed through as given.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> deleteCartProduct(@Field("act") String act, @Field("uid") String uid, @Field("id") int cid,
                                                           @Field("class_id") String classId, @Field("isgroup") String isgroup);

    /**
     * flag is an int posted as decimal text next to the cart line id.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> ChangeAttributes(@Field("act") String act, @Field("uid") String uid, @Field("id") int cid,
                                                          @Field("flag") int flag);

    /**
     * commitOrder and commitorder differ only in case and are separate methods. This one
     * identifies the user by uid and sends the coupon, points and bonus amounts as Strings.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> commitOrder(@Field("act") String act, @Field("uid") String uid, @Field("address_id") String addressId,
                                                     @Field("coupon_num") String couponNum, @Field("order_price") String orderPrice,
                                                     @Field("integral_num") String integralNum, @Field("bonus_num") String bonusNum,
                                                     @Field("trade_no") String tradeNo, @Field("pdid") String pdid);

    /**
     * This variant uses token and agent_id, and sends cart ids, payment type and invoice title
     * instead.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> commitorder(@Field("act") String act, @Field("token") String token, @Field("agent_id") String agentId,
                                                     @Field("cart_id") String cartID, @Field("address_id") String addressId,
                                                     @Field("coupon_id") String couponID, @Field("pay_type") String payType,
                                                     @Field("coupon_title") String couponTitle, @Field("invoice_title") String invoiceTitle);

    /**
     * Four-argument overload; the six-argument one below also sends address_id and coupon.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> comfirmCartlist(@Field("act") String act, @Field("token") String token, @Field("agent_id") String agentId,
                                                         @Field("id") String id);

    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> comfirmCartlist(@Field("act") String act, @Field("token") String token, @Field("agent_id") String agentId,
                                                         @Field("id") String id, @Field("address_id") String addressId, @Field("coupon") String coupon);

    /**
     * spids is a single String, while page and pagesize are ints.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> bindStoreDiscount(@Field("act") String act, @Field("token") String token, @Field("spids") String spids,
                                                           @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * Sends no token, only agent_id with type, state and paging.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> getCouponList(@Field("act") String act, @Field("type") String type, @Field("agent_id") String agentId,
                                                       @Field("state") String state, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * The Java parameter productId is posted as id; getGoodsdetail sends the same four fields.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> getCheckJDdelivery(@Field("act") String act, @Field("token") String token, @Field("id") String productId,
                                                            @Field("address_id") String addressId);

    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> getGoodsdetail(@Field("act") String act, @Field("token") String token, @Field("id") String id,
                                                        @Field("address_id") String addressId);

    /**
     * finishedOrder1 and confirmReceipt send identical fields, so only act differs between them.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> finishedOrder1(@Field("act") String act, @Field("token") String token, @Field("id") String orderId);

    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> confirmReceipt(@Field("act") String act, @Field("token") String token, @Field("id") String orderId);

    /**
     * Only act and token are sent.
     */
    @FormUrlEncoded
    @POST("ReMall/index")
    Observable<ReceiveData.BaseResponse> getCheckrecharge(@Field("act") String act, @Field("token") String token);

    /**
     * Posts the payment type and amount as Strings. getUnifiedOrderWeCaht below sends the same
     * fields minus order_tprice_pay.
     */
    @FormUrlEncoded
    @POST("ReMallPay/index")
    Observable<ReceiveData.BaseResponse> unifiedorderApp(@Field("act") String act, @Field("order_no") String orderNo, @Field("agent_id") String agentId,
                                                         @Field("order_payment_type") String orderPaymentType,
                                                         @Field("order_tprice_pay") String orderTpricePay);

    @FormUrlEncoded
    @POST("ReMallPay/index")
    Observable<ReceiveData.BaseResponse> getUnifiedOrderWeCaht(@Field("act") String act, @Field("order_no") String orderNo, @Field("agent_id") String agentId,
                                                               @Field("order_payment_type") String orderPaymentType);

    /*金居保险资料上传*/
    @Multipart
    @Headers({"Domain-Name: api"})
    @POST("FileOperate/multiImageUpload")
    Observable<ReceiveFileData> jinJuUpload(@Part("sys_type") RequestBody sysType, @Part("timestamp") RequestBody timestamp,
                                            @Part("sign") RequestBody sign, @PartMap Map<String, RequestBody> map);
}
