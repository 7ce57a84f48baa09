/*
 * Supplies a seckill product page through the Retrofit UserService. The goods detail, the delivery
 * check for one property, the address list and address edits use dedicated endpoints, while the
 * reminder call forwards the caller's map to getNewMall. The detail, delivery and address-list
 * calls read the user's token from UserManage at call time, and the first two also send the stored
 * address id. A reply succeeds on Result "0" with Data neither empty nor "null", after which Data
 * is Base64-decoded and then returned or parsed by Gson. Failures give an empty object, an empty
 * list, "" or false rather than an error.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Seckill product detail (act seckill_detail), its reminder (seckill_remind), the JD delivery
 * check and the shipping addresses.
 */
@ActivityScope
public class NewStoreSeckillProDetailModel extends BaseModel implements NewStoreSeckillProDetailContract.Model {
    /**
     * Constructor-injected and nulled in onDestroy; the detail, delivery and address-list mappers
     * depend on it.
     */
    private Gson mGson;

    @Inject
    public NewStoreSeckillProDetailModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
    }

    /**
     * Sends act seckill_detail with the goods id; the reply becomes a Goodsdetail, or an empty one
     * when the call fails.
     */
    @Override
    public Observable getNewcomerAreaGoodsdetail(String goodsId) {
        // The delivery address picked on the page (or located) goes along, as on the product detail.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsdetail("seckill_detail",
                UserManage.getInstance().getUser().token, goodsId, UserManage.getInstance().getBaiduAddressId()).map(baseResponse -> {
            if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                LogUtils.i("print", "秒杀商品详情==》" + json);
                return mGson.fromJson(json, new TypeToken<Goodsdetail>() {}.getType());
            }
            return new Goodsdetail();
        });
    }

    @Override
    public Observable getSeckillRemind(HashMap<String, String> params) {
        // The caller's params go through unchanged, so act and every other parameter must be set
        // by the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(params).map(baseResponse -> {
            if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                Log.e("print", "秒杀提醒" + json);
                return json;
            }
            // A failure gives "", so the subscriber cannot tell a rejected reminder from one that
            // returned no payload.
            return "";
        });
    }

    @Override
    public Observable getCheckJDdelivery(String propertyId) {
        // Checks delivery for propertyId against the stored address id and parses the reply into
        // Goodsdetail.JdextraBean, the nested bean of the goods detail.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCheckJDdelivery("checkJDDelivery",
                UserManage.getInstance().getUser().token, propertyId, UserManage.getInstance().getBaiduAddressId()).map(baseResponse -> {
            if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                LogUtils.i("print", "京东地址信息==》" + json);
                return mGson.fromJson(json, new TypeToken<Goodsdetail.JdextraBean>() {}.getType());
            }
            return new Goodsdetail.JdextraBean();
        });
    }

    @Override
    public Observable getAddressDatas() {
        // Requests the address list with the literal arguments 1 and 999 and parses it as
        // ArrayList<Address>; a failure gives an empty list, never null.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist", UserManage.getInstance().getUser().token,
                1, 999).map(baseResponse -> {
            if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                LogUtils.i("print", "地址列表==》" + json);
                return mGson.fromJson(json, new TypeToken<ArrayList<Address>>() {}.getType());
            }
            return new ArrayList<Address>();
        });
    }

    @Override
    public Observable editAddress(HashMap<String, String> params) {
        // Emits true only for Result "0"; Data is ignored, so any payload it carries is discarded.
        return mRepositoryManager.obtainRetrofitService(UserService.class).EditAddress(params)
                .map(baseResponse -> baseResponse.Result.equals("0"));
    }
}
