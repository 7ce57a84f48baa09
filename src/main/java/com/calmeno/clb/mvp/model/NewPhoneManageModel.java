/*
 * Turns the manage tab's server replies into plain results. Each read asks the repository manager
 * for UserService, calls one endpoint with the caller's map unchanged, and maps the reply through
 * json(). That helper yields decoded JSON text for a successful reply and an empty string for
 * anything else. The activity list is the one read that builds its own map, passes it through
 * AppUtils.getHashMapData, and then parses the decoded text into InviteActivit entries.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InviteActivit;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * The manage tab's reads: the day's figures, banners, unread counts, the shop's app shortcuts,
 * the payment account's state and the signed-in user. Each gives the Base64-decoded JSON text of a
 * "0" result and "" otherwise; the activity list gives its entries, or none.
 */
@FragmentScope
public class NewPhoneManageModel extends BaseModel implements NewPhoneManageContract.Model {

    /**
     * Read only by the activity-list mapping, and only when a reply arrives rather than when the
     * Observable is built; onDestroy sets it to null.
     */
    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewPhoneManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //收款账户状态
    @Override
    public Observable getShouqianbaState(HashMap map) {
        // Emits the decoded text of the getReMallPay reply, or "" when the reply is not a "0" with
        // real data.
        return service().getReMallPay(map).map(json("收款账户"));
    }

    @Override
    public Observable getInfoByToken(HashMap map) {
        // This and getManageApplication hit the same getNewReManager endpoint and differ only in
        // their log label, so the caller's map alone decides which data returns.
        return service().getNewReManager(map).map(json("用户信息"));
    }

    //今日统计
    @Override
    public Observable getIndexstat(HashMap map) {
        return service().getStoreData(map).map(json("今日统计"));
    }

    //轮播图
    @Override
    public Observable getBannerList(HashMap map) {
        return service().getReConfig(map).map(json("轮播图"));
    }

    //常用应用
    @Override
    public Observable getManageApplication(HashMap<String, String> map) {
        return service().getNewReManager(map).map(json("常用应用"));
    }

    //未读消息数
    @Override
    public Observable getnoreadsData(HashMap map) {
        return service().getReConfig(map).map(json("未读消息"));
    }

    //营销活动
    @Override
    public Observable<ArrayList<InviteActivit>> getActivitList() {
        // Unlike the other reads, the request map is built here, so callers cannot add parameters
        // to it.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "activity_list");
        return service().getReInvitation(AppUtils.getHashMapData(map))
                .map((Function<ReceiveData.BaseResponse, ArrayList<InviteActivit>>) baseResponse -> {
                    String data = json("营销活动").apply(baseResponse);
                    // A failed or empty reply becomes an empty list, not null, so subscribers can
                    // iterate without a check.
                    if (TextUtils.isEmpty(data)) return new ArrayList<InviteActivit>();
                    // The anonymous TypeToken subclass keeps the element type, so Gson builds
                    // InviteActivit objects instead of generic maps.
                    return mGson.fromJson(data, new TypeToken<ArrayList<InviteActivit>>() {
                    }.getType());
                });
    }

    /**
     * Looked up on each call instead of being stored in a field.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * Builds one mapper per label; the label only changes the log line, never the result.
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // Text is produced only when result is exactly "0" and data is neither null, empty nor
            // the literal "null". Because "0".equals and TextUtils.isEmpty come first, a null
            // result or null data fails the test instead of throwing. Example: result "1" with any
            // data gives "", and so does result "0" with data "null".
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                // The decoded bytes are read with the platform default charset; Base64.DEFAULT
                // accepts line breaks in the encoded text.
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                // Logs every successful payload at error level under the tag "print".
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
