package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LoginContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Login model. A login reply of result "0" carries the user as Base64 JSON, in the new shape
 * (permission list and settings) or the old one (permission tree); any other reply becomes a
 * LoginEntity with the error code, the reply and an empty user.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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

    /**
     * imei and code go along so the server can ask for (and then check) the SMS code of a new
     * device; an empty code is a first attempt.
     */
    @Override
    public Observable<LoginEntity> login(String phone, String password, String imei, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sys_type", "app");
        map.put("isAppNewsType", "1");
        map.put("act", "login");
        map.put("username", phone);
        map.put("password", password);
        map.put("imei", imei);
        map.put("code", code);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReLogin(map).map(toLoginEntity());
    }

    @Override
    public Observable<LoginEntity> login(String uid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sys_type", "app");
        map.put("isAppNewsType", "1");
        map.put("act", "wechat_login");
        map.put("uid", uid);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReLogin(map).map(toLoginEntity());
    }

    private Function<ReceiveData.BaseResponse, LoginEntity> toLoginEntity() {
        return entity -> {
            if (TextUtils.equals(entity.result, "0") && !TextUtils.isEmpty(entity.data) && !entity.data.equals("null")) {
                String s = new String(Base64.decode(entity.data, Base64.DEFAULT));
                LogUtils.i("print", "apply:--登录-> ");
                LoginUser loginUser;
                // The new shape is tried first; a reply that doesn't parse as it is read as the old
                // shape, whose tree is saved as it is.
                try {
                    NewLoginUser newLoginUser = mGson.fromJson(s, new TypeToken<NewLoginUser>() {
                    }.getType());
                    loginUser = new LoginUser(newLoginUser);
                    if (TextUtils.equals(newLoginUser.system_version, "1")) {//新权限
                        loginUser.auth = NewPermission.initTree(newLoginUser.auth);
                    }
                    if (newLoginUser.sys_config != null) {
                        UserManage.getInstance().saveSetting(newLoginUser.sys_config);
                    }
                } catch (Exception e) {
                    loginUser = mGson.fromJson(s, new TypeToken<LoginUser>() {
                    }.getType());
                    UserManage.getInstance().saveAuth(new Gson().toJson(loginUser.auth));
                }
                return new LoginEntity(entity.result, loginUser);
            }
            return new LoginEntity(entity, entity.result, new LoginUser("", "", "", "", "", "", "", "", "", "", "", null, "", ""));
        };
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getCode(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode("getcode", phone, type);
    }

    //登录广告
    @Override
    public Observable<String> getAdlistImg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "ad_list");
        map.put("token", UserManage.getInstance().getUser().getToken());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).map(decode());
    }

    //开屏广告
    @Override
    public Observable<String> getKPData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(params).map(decode());
    }

    /**
     * Result "0" with data gives the decoded JSON; anything else gives "".
     */
    private static Function<ReceiveData.BaseResponse, String> decode() {
        return baseResponse -> {
            if (TextUtils.equals(baseResponse.result, "0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
            }
            return "";
        };
    }
}
