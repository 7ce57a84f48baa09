/*
 * Turns insurance requests into RxJava streams of parsed entities. It covers submitting an
 * insurance form, fetching its configuration and uploading files. Each request takes a Retrofit
 * service from the repository manager, and a map step checks the reply's result code,
 * Base64-decodes the data string and parses it with the injected Gson into the expected entity.
 * Both insurance calls use the same service method and differ only in the caller's map and the
 * entity type parsed. Gson is read as each reply arrives, so streams must end before onDestroy
 * clears it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.mvp.contract.InsureAdd2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.ReceiveFileData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InsuranceConfigEntity;
import com.calmeno.clb.mvp.model.entity.InsuranceResultEntity;
import com.calmeno.clb.mvp.model.entity.NewUploadFileEntity;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public class InsureAdd2Model extends BaseModel implements InsureAdd2Contract.Model {

    /**
     * Parses each decoded payload. It is read inside the map functions when a reply is emitted,
     * not when the Observable is built, and it is set by field injection after the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * The repository manager goes to BaseModel, which keeps it as mRepositoryManager. That is the
     * source of the Retrofit service every request method here uses.
     */
    @Inject
    public InsureAdd2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base cleanup. Streams from this model should be
     * finished or disposed before this runs, because their map functions read mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the caller's map unchanged to getJinjuInsurance and maps the reply to an
     * InsuranceResultEntity.
     */
    @Override
    public Observable submitInsurance(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinjuInsurance(hashMap)
                .map(new Function<ReceiveData.BaseResponse, InsuranceResultEntity>() {
                    @Override
                    public InsuranceResultEntity apply(@NonNull ReceiveData.BaseResponse receiveData) throws Exception {
                        // Only the result code "0" counts as success. Any other code, such as "1",
                        // yields null without reading the data.
                        if(receiveData.Result.equals("0")){
                            InsuranceResultEntity InsuranceResultEntity=null;
                            // A successful reply whose data is empty or the literal text "null"
                            // still yields null rather than an entity.
                            if(!TextUtils.isEmpty(receiveData.Data ) && !receiveData.Data .equals("null")){
                                // The data is Base64 text holding JSON. For example, "e30="
                                // decodes to "{}", which Gson turns into an entity with every
                                // field at its default.
                                String data=new String(Base64.decode(receiveData.Data,Base64.DEFAULT));
                                InsuranceResultEntity=mGson.fromJson(data,new TypeToken<InsuranceResultEntity>(){}.getType());
                                Log.e("print", "提交保险: "+data );
                            }
                            return InsuranceResultEntity;
                        }else{
                            return null;
                        }
                    }
                });
    }

    /**
     * Follows the same path as submitInsurance through the same service method. Only the caller's
     * map and the parsed type, InsuranceConfigEntity, differ.
     */
    @Override
    public Observable getInsuranceConfig(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJinjuInsurance(hashMap)
                .map(new Function<ReceiveData.BaseResponse, InsuranceConfigEntity>() {
                    @Override
                    public InsuranceConfigEntity apply(@NonNull ReceiveData.BaseResponse receiveData) throws Exception {
                        if(receiveData.Result.equals("0")){
                            InsuranceConfigEntity InsuranceResultEntity=null;
                            if(!TextUtils.isEmpty(receiveData.Data ) && !receiveData.Data .equals("null")){
                                String data=new String(Base64.decode(receiveData.Data,Base64.DEFAULT));
                                InsuranceResultEntity=mGson.fromJson(data,new TypeToken<InsuranceConfigEntity>(){}.getType());
                                Log.e("print", "获取社会统一号配置: "+data );
                            }
                            return InsuranceResultEntity;
                        }else{
                            return null;
                        }
                    }
                });
    }


    /**
     * Uploads the parts in bodyMap as one multipart request with three extra text parts. First it
     * makes sure the URL manager has an "api" domain registered.
     */
    @Override
    public Observable<NewUploadFileEntity> uploadFiles(Map<String, RequestBody> bodyMap) {
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // Registers the fallback base address only when no "api" domain exists yet, so a domain
        // set elsewhere is kept across calls.
        if(RetrofitUrlManager.getInstance().fetchDomain("api")==null){
            String url = "http://static.app.example/";
            RetrofitUrlManager.getInstance().putDomain("api",url);
        }
        // Unix time in whole seconds: 1234567890123 ms becomes "1234567890".
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        RequestBody sourceBody = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody signBody = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody tBody = RequestBody.create(MediaType.parse("text/plain"), t);
        // The reply is checked like the insurance calls, but through ReceiveFileData's lowercase
        // result and data fields.
        Observable<NewUploadFileEntity> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .jinJuUpload(sourceBody,tBody,signBody,bodyMap).map(new Function<ReceiveFileData, NewUploadFileEntity>() {
                    @Override
                    public NewUploadFileEntity apply(ReceiveFileData receiveFileData) throws Exception {
                        if(receiveFileData.result.equals("0")){
                            NewUploadFileEntity FileEntity=null;
                            // Empty or "null" data on a success reply logs a line and yields null
                            // instead of parsing.
                            if(!TextUtils.isEmpty(receiveFileData.data) && !receiveFileData.data.equals("null")){
                                String data=new String(Base64.decode(receiveFileData.data,Base64.DEFAULT));
                                FileEntity=mGson.fromJson(data,new TypeToken<NewUploadFileEntity>(){}.getType());
                                Log.e("print", "商品商品上传图标: " + FileEntity.toString());
                            }else{
                                Log.e("print", "getProductList: 商品商品上传图标");
                            }
                            return FileEntity;
                        }else{
                            return null;
                        }
                    }
                });
        return observable;
    }
}
