/*
 * Reads the refer-a-friend activity and the login background image, both as Base64 JSON decoded by
 * decode and parsed with the injected Gson. getMarketActivity sends the current user's token and
 * emits nothing when the reply has no data. getlogginimg sends no token and falls back to an empty
 * Logginimg.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.Recommend;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * A reply without data gives an empty Logginimg (nothing to show) and no Recommend at all.
 */
@ActivityScope
public class RecommendModel extends BaseModel implements RecommendContract.Model {
    /**
     * Both mappers read it when a reply arrives. Once onDestroy sets it to null, a reply still in
     * flight would throw a NullPointerException.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecommendModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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

    //推荐有礼活动
    @Override
    public Observable<Recommend> getMarketActivity() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_market_activity");
        // The token is read when this method runs, not when the Observable is subscribed.
        map.put("token", UserManage.getInstance().getUser().getToken());
        // decode runs twice per reply: once in filter, which drops replies whose decoded text is
        // empty, and again in map to parse what passed. A failed or empty reply therefore
        // completes without any Recommend and without an error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInvitation(map)
                .filter(baseResponse -> !TextUtils.isEmpty(decode(baseResponse)))
                .map(baseResponse -> mGson.fromJson(decode(baseResponse), Recommend.class));
    }

    //登录页背景图
    @Override
    public Observable<Logginimg> getlogginimg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_loggin_img");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map)
                .map(baseResponse -> {
                    String data = decode(baseResponse);
                    // Empty decoded text, from a failing code or missing data, gives a default
                    // Logginimg and skips Gson.
                    return TextUtils.isEmpty(data) ? new Logginimg() : mGson.fromJson(data, Logginimg.class);
                });
    }

    /**
     * TextUtils.equals also copes with a null result. Only result "0" with data that is non-empty
     * and not "null" is decoded; everything else gives "".
     */
    private static String decode(ReceiveData.BaseResponse baseResponse) {
        if (TextUtils.equals(baseResponse.result, "0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
            return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
        }
        return "";
    }
}
