/*
 * Serves a screen's mall requests through UserService.getReMall: brand header, product list,
 * activity header, product details, add-to-cart, cart query and coupon claim. Each method turns
 * the ReceiveData.BaseResponse into the Base64-decoded payload as text, or into a Gson-parsed
 * entity or list. When result is not "0", or the payload is empty or the literal "null", it
 * returns an empty value instead: "", an empty list or a new entity. Five methods send the
 * caller's map as given; only the detail and cart queries build their own map and pass it through
 * AppUtils.getHashMapData. Gson and Application are field-injected after construction and cleared
 * in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.DpxqContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DpxqGoodBean;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.HongDongBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DpxqModel extends BaseModel implements DpxqContract.Model {
    /**
     * Filled by DpxqModel_MembersInjector after construction, so it is null during the constructor
     * and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; the factory injects the two
     * fields immediately afterwards.
     */
    @Inject
    public DpxqModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the local references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 顶部品牌信息接口
     */
    @Override
    public Observable<String> getPinPaiData(HashMap<String, String> hashMap) {
        // The caller's map is used directly, so it must already contain every request parameter.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(hashMap)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Logs the outcome and the still-encoded payload before the success test,
                        // so failures are logged too.
                        LogUtils.i("print", "DpxqActivity:品牌列表==》" + baseResponse.result + "  " + baseResponse.data);
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String res = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            // Returned as raw decoded text with parsing left to the caller, which
                            // receives "" for every failure case.
                            return res;
                        } else {
                            return "";
                        }
                    }
                });
    }

    /**
     * 商品列表接口
     */
    @Override
    public Observable<List<DpxqGoodBean>> getGoodListData(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(hashMap)
                .map(new Function<ReceiveData.BaseResponse, List<DpxqGoodBean>>() {
                    @Override
                    public List<DpxqGoodBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        LogUtils.i("print", "DpxqActivity:商品列表==》" + baseResponse.result + "  " + baseResponse.data);
                        // Example: result "0" with data "null" fails the third check and yields an
                        // empty ArrayList instead of being decoded and parsed.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String res = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "DpxqActivity:商品列表==》" + res);
                            // The TypeToken keeps List<DpxqGoodBean> at runtime, so the elements
                            // come back as DpxqGoodBean objects.
                            return mGson.fromJson(res, new TypeToken<List<DpxqGoodBean>>() {
                            }.getType());
                        } else {
                            return new ArrayList<DpxqGoodBean>();
                        }
                    }
                });
    }

    /**
     * 顶部活动信息接口
     */
    @Override
    public Observable<HongDongBean> getHongDongData(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(hashMap)
                .map(new Function<ReceiveData.BaseResponse, HongDongBean>() {
                    @Override
                    public HongDongBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        LogUtils.i("print", "DpxqActivity:活动信息==》" + baseResponse.result + "  " + baseResponse.data);

                        // An empty HongDongBean stands in for any failure, so callers cannot tell
                        // a server error from an empty payload by type alone.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String res = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "DpxqActivity:活动信息==》" + res);
                            return mGson.fromJson(res, new TypeToken<HongDongBean>() {
                            }.getType());
                        } else {
                            return new HongDongBean();
                        }

                    }
                });
    }

    /**
     * 商品详情
     */
    @Override
    public Observable<Goodsdetail> getGoodsdetail(String product_id) {
        // Builds the same detail request as DanpinPromotionModel.getGoodsdetail. The area is read
        // from the UserManage singleton at call time, and the product id is sent under key id.
        String areaData = UserManage.getInstance().getBaiduAddressId();
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "good_detail");
        map.put("area", areaData);
        map.put("id", product_id);
        // This self-built map goes through AppUtils.getHashMapData before sending, unlike the
        // caller-supplied maps above.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        LogUtils.i("print",  "商品详情:商品详情1==》" + baseResponse.result + "  " + baseResponse.data);
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "商品详情:商品详情2==》" + data);
                            return mGson.fromJson(data, new TypeToken<Goodsdetail>() {
                            }.getType());
                        } else {
                            return new Goodsdetail();
                        }
                    }
                });
    }

    /**
     * 添加购物车接口
     */
    @Override
    public Observable<StockStoreProduct> addStockStoreProduct(HashMap<String, String> parms) {
        // The caller's map is sent unchanged, so it carries the whole add-to-cart request.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMall(parms)
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "添加购物车数据新==》" + data);
                            // A successful reply is parsed into a StockStoreProduct, while a
                            // failure returns a new empty one. Failures therefore reach the
                            // subscriber as an empty object instead of an error.
                            StockStoreProduct sp = mGson.fromJson(data, new TypeToken<StockStoreProduct>() {
                            }.getType());
                            return sp;
                        } else {
                            return new StockStoreProduct();
                        }
                    }
                });
    }

    /**
     * 查询购物车数据接口
     */
    @Override
    public Observable<StockStoreProduct> getCartsp() {
        HashMap<String, String> parms = new HashMap<>();
        // The cart query sends only the action name; no product keys are added.
        parms.put("act", "getcartsp");
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(parms))
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Logs the entire response, encoded payload included, before any check.
                        Log.i("getMallCartsp", mGson.toJson(baseResponse));
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "查询购物车数据==》" + data);
                            Log.i("getCartsp", data);
                            StockStoreProduct sp = mGson.fromJson(data, new TypeToken<StockStoreProduct>() {
                            }.getType());
                            // Re-serializes the parsed object for logging, which shows the fields
                            // Gson actually mapped.
                            Log.i("getCartsp", mGson.toJson(sp));
                            return sp;
                        } else {
                            return new StockStoreProduct();
                        }
                    }
                });
    }

    /**
     * 领取优惠券
     */
    @Override
    public Observable<String> getCouponCollectData(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(hashMap)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        // Logs the full response before the success check, so failed claims are
                        // recorded as well.
                        Log.i("getCouponCollectData", mGson.toJson(baseResponse));
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String res = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "领取优惠券==》" + res);
                            // The decoded text is returned unparsed. "" means the server did not
                            // report result "0" or sent no usable payload.
                            return res;
                        } else {
                            return "";
                        }
                    }
                });
    }
}
