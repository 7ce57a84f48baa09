/*
 * Handles account entry: password login, registration, visitor registration and verification-code
 * requests. Only login transforms its response; the other three return the service Observable
 * unchanged. Login decodes the Base64 data and first tries the NewLoginUser format, converting it
 * into a LoginUser. If that fails it parses the legacy LoginUser format and saves its auth through
 * UserManage. Either way it wraps the result in a LoginEntity.
 */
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
import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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


    @Override
    public Observable<LoginEntity> login(String username, String password, String type,String imgType) {
        // Fixed values "app", "1" and "login" come before the credentials.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ReLogin("app", "1","login", username, password)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, LoginEntity>() {
                    @Override
                    public LoginEntity apply(ReceiveData.BaseResponse entity) throws Exception {
                        // A failed or empty response skips both parse paths and goes to the
                        // placeholder return at the end.
                        if (entity.result.equals("0")&&!TextUtils.isEmpty(entity.data)&&!entity.data.equals("null")){
                            byte[] decode = Base64.decode(entity.data, Base64.DEFAULT);
                            String s = new String(decode);
                            LogUtils.i("print","apply:--普通登录-> ");
                            NewLoginUser newLoginUser;
                            LoginUser loginUser;
                            try {
                                newLoginUser = mGson.fromJson(s, new TypeToken<NewLoginUser>() {}.getType());
                                 loginUser = new LoginUser(newLoginUser);
                                // Only system_version "1" replaces auth with the tree that
                                // NewPermission.initTree builds; any other value keeps the auth
                                // set by the LoginUser constructor.
                                if (TextUtils.equals(newLoginUser.system_version,"1")) {//新权限
                                    loginUser.auth = NewPermission.initTree(newLoginUser.auth);
                                }
                                return new LoginEntity(entity.result,loginUser);
                            } catch (Exception e) {
                                loginUser = mGson.fromJson(s, new TypeToken<LoginUser>() {}.getType());
                                UserManage.getInstance().saveAuth(new Gson().toJson(loginUser.auth));
                                return new LoginEntity(entity.result,loginUser);
                            }
                        }
                        // On failure the entity carries the raw response, its result, and a
                        // placeholder LoginUser whose fields are empty strings except one null.
                        return new LoginEntity(entity,entity.result,new LoginUser("","","","","","","","","","","",null,"",""));
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> register(String username, String passWord, String nickname, String phoneNum, String email,
                                                         String recommended,String type,String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .NewRegister("app", "register", "android",username,passWord,nickname,phoneNum,email,recommended,type,code,"0");
    }

    @Override
    public Observable<ReceiveData.BaseResponse> vistorRegister(String imei, String nickName, String phone,String code) {
        // "app", "vistor_register" and the trailing "0" are fixed around the caller's values.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .vistorRegister("app", "vistor_register", imei, nickName,phone,code,"0");
    }

    @Override
    public Observable<ReceiveData.BaseResponse> getCode(String phone,String type) {
        // Sends the "getcode" action with the phone and type; the reply is not inspected here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCode("getcode",phone,type);
    }
}
