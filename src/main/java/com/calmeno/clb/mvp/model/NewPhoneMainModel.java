/*
 * Adds the phone main screen's requests to NewPadMainActivityModel, spread over three endpoints:
 * getReConfig for ads and notices, getReInvitation for invitation tasks, and getReMall for brands
 * and the activity area. Methods that take no map build one themselves and read the token from the
 * current UserManage user when the method is called, not when the Observable is subscribed. Every
 * reply goes through the private decode function. The list and entity calls then parse the text
 * with mGson, and the mark-as-read calls reduce the reply to whether result was "0".
 */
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

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model for the phone main screen and the launch screen: the calls it shares with the pad main screen are
 * NewPadMainActivityModel's; the phone's own calls map their replies the same way (result "0" with data present
 * yields the Base64-decoded payload, otherwise an empty string, an empty list or null).
 */
@ActivityScope
public class NewPhoneMainModel extends NewPadMainActivityModel implements NewPhoneMainContract.Model {

    @Inject
    public NewPhoneMainModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        // The superclass constructor takes only the repository manager, so Gson and Application
        // are assigned here, directly on the inherited fields.
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    //开屏广告
    @Override
    public Observable getKPData(HashMap hashMap) {
        // The caller's map picks the action; the decoded payload is emitted as text, or "" when
        // there is none.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(hashMap).map(decode());
    }

    //弹窗广告
    @Override
    public Observable getAdlistImg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "ad_list");
        // The token is read here, while the method runs, so a login change after this point does
        // not alter this request.
        map.put("token", UserManage.getInstance().getUser().getToken());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).map(decode());
    }

    //弹窗广告标记已读
    @Override
    public Observable AdreaDMark(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "add_adread_mark");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("adid", id);
        // The cast fixes the lambda's type for the raw Observable, and TextUtils.equals treats a
        // null result as unequal to "0", which gives false.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map)
                .map((Function<ReceiveData.BaseResponse, Boolean>) baseResponse -> TextUtils.equals(baseResponse.result, "0"));
    }

    //系统公告
    @Override
    public Observable getSysNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_system_notice");
        map.put("token", UserManage.getInstance().getUser().getToken());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).map(decode());
    }

    //公告已读
    @Override
    public Observable updateNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "update_notice");
        map.put("token", UserManage.getInstance().getUser().getToken());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map)
                .map((Function<ReceiveData.BaseResponse, Boolean>) baseResponse -> TextUtils.equals(baseResponse.result, "0"));
    }

    //邀请任务
    @Override
    public Observable getInvitationTask(HashMap hashMap) {
        // The read and unread calls both use getReInvitation and emit decoded text; only the
        // caller's map tells them apart.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(hashMap).map(decode());
    }

    //邀请任务已读
    @Override
    public Observable getInvitationTaskRead(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(hashMap).map(decode());
    }

    //商城品牌列表
    @Override
    public Observable getBrandList(String token) {
        // Unlike the other methods, the token comes in as a parameter instead of being read from
        // UserManage.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "brand_list");
        map.put("token", token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map((Function<ReceiveData.BaseResponse, ArrayList<Brand1>>) baseResponse -> {
                    // Calls the shared decode function directly inside this mapping step rather
                    // than chaining a separate map.
                    String data = decode().apply(baseResponse);
                    // An empty decode becomes an empty list, so subscribers never receive null.
                    if (TextUtils.isEmpty(data)) {
                        return new ArrayList<>();
                    }
                    // The TypeToken keeps the element type, so Gson builds Brand1 objects and not
                    // generic maps.
                    return mGson.fromJson(data, new TypeToken<ArrayList<Brand1>>() {
                    }.getType());
                });
    }

    //商城活动专区
    @Override
    public Observable getGoodsRegionData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_activity_index");
        map.put("token", UserManage.getInstance().getUser().getToken());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReMall(map)
                .map((Function<ReceiveData.BaseResponse, StockStore>) baseResponse -> {
                    String data = decode().apply(baseResponse);
                    // Uses the same fallback: no data gives a default StockStore instead of a
                    // parse of empty text.
                    return TextUtils.isEmpty(data) ? new StockStore() : mGson.fromJson(data, StockStore.class);
                });
    }

    /**
     * Static and stateless, so building a new function on each call is harmless. For example,
     * result "0" with data "null" gives "", and result "0" with data encoding [] gives [].
     */
    private static Function<ReceiveData.BaseResponse, String> decode() {
        return baseResponse -> {
            // TextUtils.equals accepts a null result, and isEmpty runs first so a null data never
            // reaches equals.
            if (TextUtils.equals(baseResponse.result, "0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
            }
            return "";
        };
    }
}
