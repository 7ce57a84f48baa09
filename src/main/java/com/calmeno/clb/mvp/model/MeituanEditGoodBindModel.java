/*
 * Serves the screen that lists a local product on Meituan and edits that listing. It builds on the
 * inherited meituan request, the decoded and parse helpers and the shared Gson. Form reads become
 * beans or lists: an empty one when the reply carries no data, and an error when result is not
 * "0". Saves and plain requests hand back the raw reply for the caller to judge. Pictures go to a
 * separate endpoint, jinJuUpload, with their own form fields.
 */
package com.calmeno.clb.mvp.model;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;
import com.calmeno.clb.utils.AppUtils;
import com.jess.arms.utils.MD5Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Listing a local product on Meituan and editing the listing, through ReMeituan: the platform's categories
 * (getSpTagIds), the store's categories (catList), brands, the listing with its bound product
 * (product_related_detail), its saves and the pictures' upload.
 */
@ActivityScope
public class MeituanEditGoodBindModel extends MeituanSelectGoodsModel implements MeituanEditGoodBindContract.Model {

    @Inject
    public MeituanEditGoodBindModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager, gson);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable getBrandList(HashMap params) {
        // Emits the decoded brand JSON text, or "" when there is none; a refusal arrives as
        // onError.
        return meituan((HashMap<String, String>) params).map(this::decoded);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> params) {
        // The raw reply is passed on, and result is not checked here.
        return meituan(params);
    }

    @Override
    public Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> params) {
        return meituan(params).map(response -> parse(response, new TypeToken<List<GoodsTypeBean>>() {
        }.getType(), new ArrayList<GoodsTypeBean>()));
    }

    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params) {
        // Registers the "api" domain with RetrofitUrlManager only when none exists, so a base
        // address set elsewhere is kept.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.app.example/");
        }
        // Seconds since the epoch as text; integer division drops the milliseconds, so 5999 ms
        // gives "5".
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        // Three text/plain parts go with the files: the fixed "app", the time t and
        // MD5Utils.getSignIMG(). The reply's data is decoded and parsed into NewUploadFileState
        // without looking at result.
        return mRepositoryManager.obtainRetrofitService(UserService.class).jinJuUpload(RequestBody.create(MediaType.parse("text/plain"), "app"),
                RequestBody.create(MediaType.parse("text/plain"), t),
                RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG()), params)
                .map(response -> mGson.fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), NewUploadFileState.class));
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> params) {
        return meituan(params);
    }

    @Override
    public Observable<MeituanBindInfoBean> requestMeituanBindInfoData(HashMap<String, String> params) {
        return meituan(params).map(response -> parse(response, MeituanBindInfoBean.class, new MeituanBindInfoBean()));
    }

    @Override
    public Observable<ArrayList<StoreClassBean>> getStoreClassData() {
        // The token is read from the logged-in user at call time, so a user must be present.
        // Unlike the other reads, this map is built here, not by the caller.
        return meituan(AppUtils.getRequestData("act", "catList", "token", UserManage.getInstance().getUser().token))
                .map(response -> parse(response, new TypeToken<ArrayList<StoreClassBean>>() {
                }.getType(), new ArrayList<StoreClassBean>()));
    }
}
