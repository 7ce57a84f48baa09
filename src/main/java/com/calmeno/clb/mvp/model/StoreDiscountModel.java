/*
 * Loads coupon lists and sends a code request, turning each server reply into coupons or a success
 * flag. One coupon query builds its own parameters from the logged-in agent id, the coupon type,
 * paging values and a state flag, and it reads the capitalized Result and Data fields. The other
 * takes a prepared map through getReMall and reads the lower-case fields. Both coupon queries
 * decode Base64 JSON with the injected Gson and fall back to an empty list, while getCode reports
 * only whether the result code was "0".
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreDiscountModel extends BaseModel implements StoreDiscountContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreDiscountModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Coupon>> getCouponList(String type,int pageNumber,int size,boolean flag) {


        // The agent id comes from the UserManage singleton at call time, so it reflects whoever is
        // logged in when the request is built.
        String data = UserManage.getInstance().getAgentId();
        // A true flag sends state "2" and a false flag sends "1"; e.g. getCouponList("x", 1, 10,
        // true) requests state "2", page 1, size 10.
        String state = flag?"2":"1";
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCouponList("coupon_list", type,data, state,pageNumber,size)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Coupon>>() {
                    @Override
                    public ArrayList<Coupon> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // This reply is checked through Result and Data, not the result and data
                        // fields used by the getReMall mappings below.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "apply:优惠券列表 " + json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<Coupon>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> getCode(HashMap maps) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(maps).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only the result code matters and the data field is ignored. A null
                        // result makes equals throw, which reaches the subscriber as an error
                        // instead of false.
                        if(baseResponse.result.equals("0")) {
                            return true;
                        }else {
                            return  false;
                        }
                    }
                });

    }

    @Override
    public Observable<ArrayList<Coupon>> getCouponList(HashMap maps) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(maps)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Coupon>>() {
                    @Override
                    public ArrayList<Coupon> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print", "apply:优惠券列表 " + json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<Coupon>>() {}.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
