/*
 * Turns cashier-page calls into RxJava streams. Each method looks up UserService, sends the
 * caller's map to one endpoint and reduces the BaseResponse with one of two shared converters:
 * json for reads and state for changes. getAppNotice alone builds its own map, and it goes one
 * step further by parsing the decoded text with Gson. Gson and Application come in through the
 * constructor, and onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of the cashier page (phone and pad). Reads give the Base64-decoded JSON text of a "0"
 * result and "" otherwise; changes give whether the result was "0". The consumption list is
 * handed on as the whole response, as the page reads its result and message itself.
 */
@FragmentScope
public class NewTabCashierModel extends BaseModel implements NewTabCashierContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewTabCashierModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //店员列表
    @Override
    public Observable getManagerList(HashMap map) {
        // A failed result and an empty staff list both emit "", so "" carries no error
        // information.
        return service().getNewReManager(map).map(json("店员列表"));
    }

    //会员查找 (扫码或输入)
    @Override
    public Observable getMemberList(HashMap map) {
        return service().getNewMember(map).map(json("会员列表"));
    }

    //购物车、挂单、收银的修改
    @Override
    public Observable chanagePro(HashMap map) {
        // Shares getNewReCashier with the service-order and consume reads. The act in the map
        // picks the action, and only the success flag survives.
        return service().getNewReCashier(map).map(state());
    }

    //待结算的服务单
    @Override
    public Observable getAwaitSeviceData(HashMap map) {
        return service().getNewReCashier(map).map(json("服务单"));
    }

    //购物车
    @Override
    public Observable getConsumeListData(HashMap map) {
        // Emits the BaseResponse itself, not a String or Boolean. A transport failure still
        // arrives as onError rather than as a response.
        return service().getNewReCashier(map);
    }

    @Override
    public Observable getAppNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "app_notice");
        return service().getReConfig(AppUtils.getHashMapData(map))
                .map((Function<ReceiveData.BaseResponse, AppNotice>) baseResponse -> {
                    // A failed result or empty data becomes "" and then an empty AppNotice, so
                    // this stream never emits null. For example, data "e30=" decodes to "{}" and
                    // parses to an AppNotice with default fields.
                    String data = json("通知").apply(baseResponse);
                    return TextUtils.isEmpty(data) ? new AppNotice() : mGson.fromJson(data, AppNotice.class);
                });
    }

    //挂单号
    @Override
    public Observable createCancelledNumber(HashMap map) {
        return service().getNewReCashier(map).map(json("挂单号"));
    }

    //会员详情
    @Override
    public Observable getUserDetailById(HashMap map) {
        return service().getNewMember(map).map(json("会员详情"));
    }

    //代替结算寄养
    @Override
    public Observable forceFosterOver(HashMap map) {
        return service().getReFoster(map).map(state());
    }

    //修改次卡抵扣次数
    @Override
    public Observable getChangeActiveNumbers(HashMap map) {
        return service().getNewReCashier(map).map(state());
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * The literal is compared first, so a null result gives "" instead of throwing, and data
     * "null" counts as empty. Bytes become text in the default charset, which is UTF-8 on Android.
     * Malformed Base64 throws IllegalArgumentException, which ends the stream with onError. The
     * what argument only labels the log line.
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }

    /**
     * Success is exactly result "0". Any other value, null included, yields false rather than an
     * error.
     */
    private static Function<ReceiveData.BaseResponse, Boolean> state() {
        return baseResponse -> "0".equals(baseResponse.result);
    }
}
