package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model for the phone main screen. The calls it shares with the pad main screen (printing, push,
 * recharge check, permission tree, logout) are the pad model's; the notice, ad, invitation task and
 * mall reads are the phone's own. Same rule as the pad model: result "0" with data yields the
 * Base64-decoded payload, anything else "" (or an empty list, or nothing for the mall region).
 */
@ActivityScope
public class NewPhoneMainModel extends NewPadMainActivityModel implements NewPhoneMainContract.Model {

    @Inject
    public NewPhoneMainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    //邀请任务已读
    @Override
    public Observable getInvitationTaskRead(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(hashMap).map(decode("邀请任务已读"));
    }

    //待完成的邀请任务
    @Override
    public Observable getInvitationTask(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(hashMap).map(decode("邀请任务"));
    }

    //商城品牌列表
    @Override
    public Observable getBrandList(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "brand_list");
        map.put("token", token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall(AppUtils.getHashMapData(map))
                .map((Function<ReceiveData.BaseResponse, ArrayList<Brand1>>) baseResponse -> {
                    String data = decode("品牌列表").apply(baseResponse);
                    if (TextUtils.isEmpty(data)) return new ArrayList<Brand1>();
                    return mGson.fromJson(data, new TypeToken<ArrayList<Brand1>>() {
                    }.getType());
                });
    }

    //系统公告
    @Override
    public Observable getSysNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_sys_notice");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(AppUtils.getHashMapData(map)).map(decode("系统公告"));
    }

    //公告已读
    @Override
    public Observable updateNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "update_sys_notice");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(AppUtils.getHashMapData(map)).map(ok());
    }

    //广告已读; the ad's id is passed where the token is named
    @Override
    public Observable AdreaDMark(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "ad_read_mark");
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(AppUtils.getHashMapData(map)).map(ok());
    }

    //首页广告
    @Override
    public Observable getAdlistImg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "ad_list");
        map.put("token", UserManage.getInstance().getUser().getToken());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).map(decode("广告列表"));
    }

    //开屏广告
    @Override
    public Observable getKPData(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(AppUtils.getHashMapData(hashMap)).map(decode("开屏广告"));
    }

    //商城活动专区
    @Override
    public Observable getGoodsRegionData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_goods_region");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall(AppUtils.getHashMapData(map))
                .flatMap((Function<ReceiveData.BaseResponse, Observable<StockStore>>) baseResponse -> {
                    String data = decode("活动专区").apply(baseResponse);
                    if (TextUtils.isEmpty(data)) return Observable.empty();
                    return Observable.just(mGson.fromJson(data, StockStore.class));
                });
    }

    private static Function<ReceiveData.BaseResponse, String> decode(String what) {
        return baseResponse -> {
            if (TextUtils.equals(baseResponse.result, "0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                LogUtils.i("print", what + data);
                return data;
            }
            return "";
        };
    }

    private static Function<ReceiveData.BaseResponse, Boolean> ok() {
        return baseResponse -> TextUtils.equals(baseResponse.result, "0");
    }
}
