/*
 * Wraps the UserService calls comfirm_cartlist, commitorder, unifiedorder_app and coupon_pro_list,
 * plus map-based address, order and repurchase requests. The class implements both
 * NewStoreSeckillConfirmContract.Model and NewcomerAreaConfirmContract.Model, so one instance
 * serves either contract. The typed calls add the user's token, and most also add UserManage's
 * agent id, read when the method is called. Their Base64 JSON replies are parsed with Gson. On a
 * non-success reply each mapper returns an empty entity, an empty list, false or an empty string.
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
import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewStoreSeckillConfirmModel extends BaseModel implements NewStoreSeckillConfirmContract.Model, NewcomerAreaConfirmContract.Model {
    /**
     * Injected after construction and cleared in onDestroy; every typed mapper below dereferences
     * it when a reply arrives.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreSeckillConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable comfirmCartlist(String id, String address_id, String coupon) {
        // The token and agent id are read when this method runs, so a missing user throws here
        // rather than inside the stream.
        return mRepositoryManager.obtainRetrofitService(UserService.class).comfirmCartlist("comfirm_cartlist", UserManage.getInstance().getUser().getToken(),
                UserManage.getInstance().getAgentId(), id, address_id, coupon).map(new Function<ReceiveData.BaseResponse, StockStoreOrderDetail>() {
            @Override
            public StockStoreOrderDetail apply(ReceiveData.BaseResponse data) throws Exception {
                // Result must be non-null; otherwise equals throws and the subscriber gets onError
                // instead of a blank detail.
                if (data.Result.equals("0")&&!TextUtils.isEmpty(data.Data)&&!data.Data.equals("null")){
                    // The bytes become text in the platform default charset. Bad Base64 or bad
                    // JSON also ends the stream with an error.
                    String newData = new String(Base64.decode(data.Data, Base64.DEFAULT));
                    LogUtils.i("print", "确认订单列表>"+ newData);
                    StockStoreOrderDetail stockStoreOrderDetail=mGson.fromJson(newData,new TypeToken<StockStoreOrderDetail>(){}.getType());
                    return stockStoreOrderDetail;
                }else {
                    return new StockStoreOrderDetail();
                }
            }
        });
    }

    @Override
    public Observable comfirmCartlist(String id) {
        // Same action as the three-argument overload, but without address and coupon; the reply is
        // parsed into the same StockStoreOrderDetail type.
        return mRepositoryManager.obtainRetrofitService(UserService.class).comfirmCartlist("comfirm_cartlist", UserManage.getInstance().getUser().getToken(),
                UserManage.getInstance().getAgentId(), id).map(new Function<ReceiveData.BaseResponse, StockStoreOrderDetail>() {
            @Override
            public StockStoreOrderDetail apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.Result.equals("0")&&!TextUtils.isEmpty(data.Data)&&!data.Data.equals("null")){
                    String newData = new String(Base64.decode(data.Data, Base64.DEFAULT));
                    LogUtils.i("print", "确认订单列表优惠券>"+ newData);
                    StockStoreOrderDetail stockStoreOrderDetail=mGson.fromJson(newData,new TypeToken<StockStoreOrderDetail>(){}.getType());
                    return stockStoreOrderDetail;
                }else {
                    return new StockStoreOrderDetail();
                }
            }
        });
    }

    @Override
    public Observable commitOrder(String cartID, String addressId, String couponID, String pay_type, String couponTitle, String invoiceTitle) {
        // Arguments go to commitorder in the order cart, address, coupon id, pay type, coupon
        // title, invoice title. Swapping two Strings would still compile but would send the wrong
        // values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).commitorder("commitorder", UserManage.getInstance().getUser().getToken(),
                UserManage.getInstance().getAgentId(), cartID, addressId, couponID, pay_type, couponTitle, invoiceTitle).map(new Function<ReceiveData.BaseResponse, OrderResult>() {
            @Override
            public OrderResult apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.Result.equals("0")&&!TextUtils.isEmpty(data.Data)&&!data.Data.equals("null")){
                    String newData = new String(Base64.decode(data.Data, Base64.DEFAULT));
                    LogUtils.i("print", "提交订单>"+ newData);
                    OrderResult stockStoreOrder=mGson.fromJson(newData,new TypeToken<OrderResult>(){}.getType());
                    return stockStoreOrder;
                }else {
                    // A blank OrderResult comes back for any non-"0" or empty reply, so callers
                    // must check its fields, not the error path, to detect a rejected order.
                    return new OrderResult();
                }
            }
        });
    }

    @Override
    public Observable unifiedorderApp(String id, String pay_type) {
        // pay_type is forwarded unchanged. The decoded reply becomes a Recharge, or a blank one
        // when the reply is not a success.
        return mRepositoryManager.obtainRetrofitService(UserService.class).unifiedorderApp("unifiedorder_app", UserManage.getInstance().getUser().getToken(),
                UserManage.getInstance().getAgentId(), id,pay_type).map(new Function<ReceiveData.BaseResponse, Recharge>() {
            @Override
            public Recharge apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.Result.equals("0")&&!TextUtils.isEmpty(data.Data)&&!data.Data.equals("null")){
                    String newData = new String(Base64.decode(data.Data, Base64.DEFAULT));
                    LogUtils.i("print", "生成的连接为>"+ newData);
                    Recharge rechargeData=mGson.fromJson(newData,new TypeToken<Recharge>(){}.getType());
                    return rechargeData;
                }else {
                    return new Recharge();
                }
            }
        });
    }

    @Override
    public Observable getAddressList(HashMap<String, String> map) {
        // The map is sent as given, without AppUtils.getHashMapData. This call reads the lowercase
        // result/data pair, unlike the typed calls in this class.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map).map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
            @Override
            public ArrayList<Address> apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.result.equals("0")&&!TextUtils.isEmpty(data.data)&&!data.data.equals("null")){
                    String newData = new String(Base64.decode(data.data, Base64.DEFAULT));
                    LogUtils.i("print", "地址列表==》"+ newData);
                    ArrayList<Address> addressDatas=mGson.fromJson(newData,new TypeToken<ArrayList<Address>>(){}.getType());
                    return addressDatas;
                }else {
                    return new ArrayList<Address>();
                }
            }
        });
    }

    @Override
    public Observable bindStoreDiscount(String spids) {
        // Only page 1 of size 10 is requested. Data is ignored, and Result "0" alone decides the
        // Boolean.
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindStoreDiscount("coupon_pro_list", UserManage.getInstance().getUser().getToken(), spids, 1, 10).map(new Function<ReceiveData.BaseResponse,Boolean>(){
            @Override
            public Boolean apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.Result.equals("0")){
                    Log.e("print", "apply:确认订单绑定成功 ");
                    return true;
                }else {
                    return false;
                }
            }

        });
    }

    /**
     * 提交确认订单（专区）
     * @param map
     * @return
     */
    @Override
    public Observable commitAreaconfimOrder(HashMap<String, String> map) {
        // Unlike getAddressList, this map goes through AppUtils.getHashMapData before getReMall.
        // The reply is parsed into OrderResult, as in commitOrder.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, OrderResult>() {
            @Override
            public OrderResult apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.result.equals("0")&&!TextUtils.isEmpty(data.data)&&!data.data.equals("null")){
                    String newData = new String(Base64.decode(data.data, Base64.DEFAULT));
                    LogUtils.i("print", "秒杀专区提交订单>"+ newData);
                    OrderResult stockStoreOrder=mGson.fromJson(newData,new TypeToken<OrderResult>(){}.getType());
                    return stockStoreOrder;
                }else {
                    return new OrderResult();
                }
            }
        });

    }

    @Override
    public Observable get_repurchase_region(HashMap<String, String> map) {
        // Uses getNewMall and the capitalised Result/Data pair. The map is sent without
        // AppUtils.getHashMapData, and the result is the decoded text unparsed, or "" on any
        // non-"0" or empty reply.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(map).map(data->{
            String result = "";
            if (data.Result.equals("0")) {
                if (TextUtils.isEmpty(data.Data) || data.Data.equals("null")){
                    Log.e("print", "getProductList: +换购专区标签" );
                } else {
                    String newData = new String(Base64.decode(data.Data, Base64.DEFAULT));
                    Log.e("print", "换购专区标签: "+ newData);
                    result = newData;
                }

            }
            return result;
        });
    }

}
