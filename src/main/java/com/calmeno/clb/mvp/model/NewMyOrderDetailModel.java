/*
 * Every order call sends its map through AppUtils.getHashMapData before it reaches the server. The
 * three typed calls build that map themselves and go to getReMall, or to getReMallPay for the
 * pay-channel order; the tracking call takes its map from the caller. Each reply goes through the
 * private json helper, which returns the decoded payload of a successful reply or a fallback
 * chosen by the caller. The typed calls pass "{}" as that fallback, so a failed reply is parsed by
 * Gson into an entity with default field values and the subscriber gets no null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMyOrderDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MyOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Model of one mall purchase order: its detail (orderdetail), paying it again (repay), the
 * payment order of a pay channel, and its parcels' tracking.
 */
@ActivityScope
public class NewMyOrderDetailModel extends BaseModel implements NewMyOrderDetailContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewMyOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //订单详情
    @Override
    public Observable<MyOrderDetail> getProductList(String orderNo, int pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "orderdetail");
        map.put("id", orderNo);
        // The page index is sent as decimal text; for example, 2 becomes "2".
        map.put("p", "" + pageIndex);
        return service().getReMall(AppUtils.getHashMapData(map))
                .map(baseResponse -> mGson.fromJson(json("订单详情", baseResponse, "{}"), MyOrderDetail.class));
    }

    //支付下单: interfaceUrl is the act of the pay channel, url where the server reports back
    @Override
    public Observable<UnifiedOrder> getUnifiedOrder(String orderNo, String url, String interfaceUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", interfaceUrl);
        map.put("order_no", orderNo);
        map.put("notify_url", url);
        // This is the only call here that goes to getReMallPay instead of getReMall.
        return service().getReMallPay(AppUtils.getHashMapData(map))
                .map(baseResponse -> mGson.fromJson(json("支付下单", baseResponse, "{}"), UnifiedOrder.class));
    }

    //重新付款
    @Override
    public Observable<OrderResult> commitOrder(String orderId, int flag, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "repay");
        map.put("id", orderId);
        // A failed repay still emits an OrderResult, parsed from "{}", so the subscriber has to
        // inspect its fields instead of waiting for an error.
        return service().getReMall(AppUtils.getHashMapData(map))
                .map(baseResponse -> mGson.fromJson(json("重新付款", baseResponse, "{}"), OrderResult.class));
    }

    //物流信息
    @Override
    public Observable getLogistics(HashMap params) {
        // params must hold only String keys and values; the cast is unchecked, so a wrong entry
        // fails only when it is later read as a String.
        @SuppressWarnings("unchecked") HashMap<String, String> map = (HashMap<String, String>) params;
        // The fallback here is "" and the decoded text is left unparsed, so subscribers receive a
        // String even though the Observable is raw.
        return service().getReMall(AppUtils.getHashMapData(map)).map(baseResponse -> json("物流信息", baseResponse, ""));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /** The decoded data of a successful reply, else empty. */
    private static String json(String what, ReceiveData.BaseResponse baseResponse, String empty) {
        // A null data is caught by isEmpty before equals runs, and the literal text "null" counts
        // as no data.
        if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
            String jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
            // Logs at info level through LogUtils, not through Log.e.
            LogUtils.i("print", what + ": " + jsonData);
            return jsonData;
        }
        return empty;
    }
}
