/*
 * Turns insurance requests into RxJava streams of parsed entities. It covers submitting an
 * insurance form, reading its configuration and uploading files. The insurance calls go through
 * getReInsurance and read the reply's lowercase result and data fields. A map step accepts only
 * result "0", Base64-decodes the data and parses it with the injected Gson. The upload call
 * registers a default "api" domain if none exists and sends the files with source, time and
 * signature parts. Gson is read per reply, so streams must end before onDestroy clears it.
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
import com.calmeno.clb.mvp.contract.InsureAddContract;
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
public class InsureAddModel extends BaseModel implements InsureAddContract.Model {

    /**
     * Used only inside the map functions as each reply arrives. It is filled by field injection
     * after construction and cleared in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * The repository manager is handed to BaseModel, which keeps it as mRepositoryManager for
     * every request method below.
     */
    @Inject
    public InsureAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base cleanup. Any stream still running should be
     * disposed first, because its map function reads mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the caller's map to getReInsurance and converts the reply into an
     * InsuranceResultEntity.
     */
    @Override
    public Observable submitInsurance(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInsurance(hashMap)
                .map(new Function<ReceiveData.BaseResponse, InsuranceResultEntity>() {
                    @Override
                    public InsuranceResultEntity apply(@NonNull ReceiveData.BaseResponse receiveData) throws Exception {
                        // Success is only the result code "0". Any other code, for example "2",
                        // maps to null and the data is ignored.
                        if(receiveData.result.equals("0")){
                            InsuranceResultEntity InsuranceResultEntity=null;
                            // The data may be empty or the literal text "null" even on success. In
                            // both cases the result stays null.
                            if(!TextUtils.isEmpty(receiveData.data ) && !receiveData.data .equals("null")){
                                // Base64 text holding JSON: "e30=" decodes to "{}" and parses into
                                // an entity with default field values.
                                String data=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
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
     * Shares the request path and service method of submitInsurance. The result differs only
     * through the caller's map and the InsuranceConfigEntity type it parses into.
     */
    @Override
    public Observable getInsuranceConfig(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReInsurance(hashMap)
                .map(new Function<ReceiveData.BaseResponse, InsuranceConfigEntity>() {
                    @Override
                    public InsuranceConfigEntity apply(@NonNull ReceiveData.BaseResponse receiveData) throws Exception {
                        if(receiveData.result.equals("0")){
                            InsuranceConfigEntity InsuranceResultEntity=null;
                            if(!TextUtils.isEmpty(receiveData.data ) && !receiveData.data .equals("null")){
                                String data=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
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
     * Sends the files in bodyMap as a multipart upload. Before that it ensures the URL manager
     * knows an "api" domain.
     */
    @Override
    public Observable<NewUploadFileEntity> uploadFiles(Map<String, RequestBody> bodyMap) {
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // The fallback address is stored only if no "api" domain is present, so an earlier
        // registration wins.
        if(RetrofitUrlManager.getInstance().fetchDomain("api")==null){
            String url = "http://static.app.example/";
            RetrofitUrlManager.getInstance().putDomain("api",url);
        }
        // Seconds since the epoch, truncated: 1234567890999 ms gives "1234567890".
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        RequestBody sourceBody = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody signBody = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody tBody = RequestBody.create(MediaType.parse("text/plain"), t);
        // The reply uses ReceiveFileData, whose result and data fields are checked with the same
        // rules as the insurance calls.
        Observable<NewUploadFileEntity> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .jinJuUpload(sourceBody,tBody,signBody,bodyMap).map(new Function<ReceiveFileData, NewUploadFileEntity>() {
                    @Override
                    public NewUploadFileEntity apply(ReceiveFileData receiveFileData) throws Exception {
                        if(receiveFileData.result.equals("0")){
                            NewUploadFileEntity FileEntity=null;
                            // Empty or "null" data on a success reply is only logged, and the
                            // stream yields null.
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
