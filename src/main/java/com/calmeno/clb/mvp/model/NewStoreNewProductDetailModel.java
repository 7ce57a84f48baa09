/*
 * Wraps several UserService calls. Each method builds request parameters, gets the service from
 * the repository manager, and returns an Observable whose map step turns the raw BaseResponse into
 * a typed value. On a success code of "0" with a payload that is neither empty nor the text
 * "null", the payload is Base64-decoded and parsed with the injected Gson. Any other reply yields
 * an empty entity, an empty list, false or an empty string. Gson is read only when a reply
 * arrives, so requests must finish before onDestroy clears it.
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
import com.calmeno.clb.mvp.contract.NewStoreNewProductDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewStoreNewProductDetailModel extends BaseModel implements NewStoreNewProductDetailContract.Model {
    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor; every typed mapper below dereferences it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreNewProductDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup. A mapper that reaches fromJson
        // after this point throws a NullPointerException, which the subscriber receives as an
        // error.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getGoodsdetail(String id) {
        // Parameters pass through AppUtils.getHashMapData before getReMall, the same path that
        // addStockStoreProduct and getCartsp use.
        HashMap<String,String>map=new HashMap<>();
        map.put("act","new_goods_region_detail");
        map.put("id",id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
            @Override
            public Goodsdetail apply(ReceiveData.BaseResponse data) throws Exception {
                // Only the success branch is parsed; an empty or literal "null" payload is treated
                // like failure. result must be non-null, otherwise equals throws and the stream
                // ends with an error instead of a blank detail.
                if (data.result.equals("0")&&!TextUtils.isEmpty(data.data)&&!data.data.equals("null")){
                    // The bytes become text in the platform default charset. Malformed Base64
                    // makes decode throw IllegalArgumentException, and bad JSON makes Gson throw;
                    // both reach the subscriber as onError.
                    String newData = new String(Base64.decode(data.data, Base64.DEFAULT));
                    LogUtils.i("print", "NewStockStoreCommodity:商品详情2==》"+ newData);
                    Goodsdetail goodsdetail=mGson.fromJson(newData,new TypeToken<Goodsdetail>(){}.getType());
                    return goodsdetail;
                }else {
                    // A blank Goodsdetail covers every non-success outcome, so the value alone
                    // cannot tell a failed request from an empty payload.
                    return new Goodsdetail();
                }
            }
        });
    }

    @Override
    public Observable addStockStoreProduct(String id, String propertyId,String num) {
        // num is sent as the text given, with no parsing or range check here.
        HashMap<String,String>map=new HashMap<>();
        map.put("id", id);
        map.put("propertyid", propertyId);
        map.put("numbers",num);
        map.put("act", "cart");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
            @Override
            public StockStoreProduct apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.result.equals("0")&&!TextUtils.isEmpty(data.data)&&!data.data.equals("null")){
                    String newData = new String(Base64.decode(data.data, Base64.DEFAULT));
                    LogUtils.i("print", "添加购物车数据==》"+ newData);
                    StockStoreProduct stockStoreProduct=mGson.fromJson(newData,new TypeToken<StockStoreProduct>(){}.getType());
                    return stockStoreProduct;
                }else {
                    return new StockStoreProduct();
                }
            }
        });
    }

    @Override
    public Observable getCartsp() {
        // Only the act key is sent, and the reply is parsed into the same StockStoreProduct type
        // that addStockStoreProduct uses.
        HashMap<String,String>map=new HashMap<>();
        map.put("act", "getcartsp");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map)).map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
            @Override
            public StockStoreProduct apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.result.equals("0")&&!TextUtils.isEmpty(data.data)&&!data.data.equals("null")){
                    String newData = new String(Base64.decode(data.data, Base64.DEFAULT));
                    LogUtils.i("print", "添加购物车数据==》"+ newData);
                    StockStoreProduct stockStoreProduct=mGson.fromJson(newData,new TypeToken<StockStoreProduct>(){}.getType());
                    return stockStoreProduct;
                }else {
                    return new StockStoreProduct();
                }
            }
        });
    }

    @Override
    public Observable getCheckJDdelivery(String storeproID) {
        // Both values are read from UserManage when this method is called, not when the Observable
        // is subscribed. getUser() must return a user, or this throws before any request exists.
        String baiduAddressId = UserManage.getInstance().getBaiduAddressId();
        String token = UserManage.getInstance().getUser().token;

        return mRepositoryManager.obtainRetrofitService(UserService.class).getCheckJDdelivery("checkJDDelivery", token, storeproID, baiduAddressId).map(new Function<ReceiveData.BaseResponse, Goodsdetail.JdextraBean>() {
            @Override
            public Goodsdetail.JdextraBean apply(ReceiveData.BaseResponse data) throws Exception {
                // This endpoint fills the capitalised Result/Data fields, not result/data. On any
                // other outcome the mapper returns an empty bean (a null would arrive as an error).
                if (data.Result.equals("0")&&!TextUtils.isEmpty(data.Data)&&!data.Data.equals("null")){
                    String newData = new String(Base64.decode(data.Data, Base64.DEFAULT));
                    LogUtils.i("print", "京东地址信息==》"+ newData);
                    Goodsdetail.JdextraBean jdExtraBean=mGson.fromJson(newData,new TypeToken<Goodsdetail.JdextraBean>(){}.getType());
                    return jdExtraBean;
                }else {
                    return new Goodsdetail.JdextraBean();
                }
            }
        });
    }

    @Override
    public Observable getAddressDatas() {
        String token = UserManage.getInstance().getUser().token;
        // Page 1 with size 999 fetches the list in a single request; no further pages are ever
        // requested.
        int page = 1;
        int pageSize = 999;
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist", token, page, pageSize).map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
            @Override
            public ArrayList<Address> apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.Result.equals("0")&&!TextUtils.isEmpty(data.Data)&&!data.Data.equals("null")){
                    String newData = new String(Base64.decode(data.Data, Base64.DEFAULT));
                    LogUtils.i("print", "地址列表==》"+ newData);
                    ArrayList<Address> addressDatas=mGson.fromJson(newData,new TypeToken<ArrayList<Address>>(){}.getType());
                    return addressDatas;
                }else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable editAddress(HashMap<String, String> map) {
        // The map goes to EditAddress as given, without AppUtils.getHashMapData. Only Result
        // decides the Boolean, and Data is ignored.
        return mRepositoryManager.obtainRetrofitService(UserService.class).EditAddress(map).map(new Function<ReceiveData.BaseResponse,Boolean>(){
            @Override
            public Boolean apply(ReceiveData.BaseResponse data) throws Exception {
                if (data.Result.equals("0")){
                    return true;
                }else {
                    return false;
                }
            }

        });
    }

    @Override
    public Observable addNewGoodsRegionCart(HashMap map) {
        // The raw map is cast unchecked and sent without AppUtils.getHashMapData, so callers must
        // supply the final parameters with String keys and values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall((HashMap<String, String>) map).map(data->{
            // Stays "" when result is not "0" or the payload is empty or "null". The caller gets
            // either the decoded JSON text, unparsed, or an empty string that covers both failure
            // and no data.
            String result = "";
            if (data.result.equals("0")) {
                if (TextUtils.isEmpty(data.data) || data.data.equals("null")){
                    Log.e("print", "添加购物车" );
                } else {
                    String newData = new String(Base64.decode(data.data, Base64.DEFAULT));
                    Log.e("print", "添加购物车: "+ newData);
                    result = newData;
                }

            }
            return result;
        });
    }


}
