/*
 * Reads invitation progress and shipping addresses, and claims a prize, by wrapping the caller's
 * params with AppUtils.getHashMapData and sending them to the invitation or mall service. The read
 * methods share one path. decode turns a success reply into JSON text or null, and parse converts
 * that text to the requested type or returns the empty value the caller supplied. The prize claim
 * reports only whether the server answered with result "0".
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentBean;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Invitation progress reads through getReInvitation (lottery_list, invitation_task_detail, add_invitation_prize)
 * and the shipping addresses through getReMall (addressres).
 */
@ActivityScope
public class InviteScheduleModel extends BaseModel implements InviteScheduleContract.Model {

    @Inject
    public InviteScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /** The decoded data of a success reply, or null. */
    private static String decode(ReceiveData.BaseResponse baseResponse) {
        // All three checks must hold, and the isEmpty test runs first so that equals never sees
        // null data.
        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
            return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
        }
        return null;
    }

    private static <T> T parse(ReceiveData.BaseResponse baseResponse, Type type, T empty) {
        String data = decode(baseResponse);
        // A new Gson is built on each parse because the class holds none; with result "1", for
        // example, getLotteryList emits the empty list it passed in.
        return data == null ? empty : new Gson().fromJson(data, type);
    }

    @Override
    public Observable<ArrayList<LotteryListBean>> getLotteryList(HashMap<String, String> params) {
        return service().getReInvitation(AppUtils.getHashMapData(params))
                .map(r -> parse(r, new TypeToken<ArrayList<LotteryListBean>>() {
                }.getType(), new ArrayList<>()));
    }

    @Override
    public Observable<InviteRecommendPercentBean> getRecommendPercent(HashMap<String, String> params) {
        return service().getReInvitation(AppUtils.getHashMapData(params))
                .map(r -> parse(r, InviteRecommendPercentBean.class, new InviteRecommendPercentBean()));
    }

    @Override
    public Observable<ArrayList<Address>> getAddressList(HashMap<String, String> params) {
        return service().getReMall(AppUtils.getHashMapData(params))
                .map(r -> parse(r, new TypeToken<ArrayList<Address>>() {
                }.getType(), new ArrayList<>()));
    }

    @Override
    public Observable<Boolean> getReceivePrize(HashMap<String, String> params) {
        // Success here is result "0" alone; the reply's data is ignored.
        return service().getReInvitation(AppUtils.getHashMapData(params)).map(r -> "0".equals(r.result));
    }
}
