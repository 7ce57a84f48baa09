/*
 * Wraps the address requests of UserService as RxJava Observables: adding, editing, deleting and
 * fetching one address, fetching the address being edited, and fetching region choices. Each
 * method gets the UserService proxy from the repository manager, sends one request and maps the
 * shared ReceiveData.BaseResponse to a Boolean or an entity. A result code of "0" means success.
 * Payloads arrive Base64-encoded, are decoded to a JSON string and parsed with the injected Gson.
 * That Gson is read inside the map steps and cleared in onDestroy, so responses must be handled
 * before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddAdressModel extends BaseModel implements AddAdressContract.Model {
    /**
     * Parses decoded payloads inside the map functions; it is read when each response arrives, not
     * when the Observable is built.
     */
    private Gson mGson;
    /**
     * Application injected with the model and released in onDestroy.
     */
    private Application mApplication;

    /**
     * Built by Dagger; the repository manager goes to BaseModel, which exposes it as
     * mRepositoryManager for every request below.
     */
    @Inject
    public AddAdressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Emits true only when Result is exactly "0" and false for any other code; a network failure
     * reaches the subscriber as onError, not as false.
     */
    @Override
    public Observable<Boolean> addAddress(String mbrId, String contactsName, String contactsMobile, String addrDetail, int is_default, HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .AddAddress("add",mbrId,contactsName,contactsMobile,addrDetail,is_default,map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Same shape as addAddress, with the addrId of the address being changed; true only for Result
     * "0".
     */
    @Override
    public Observable<Boolean> editAddress(String mbrId, int addrId, String contactsName, String contactsMobile, String addrDetail, int is_default, HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .EditAddress("editor",mbrId,addrId,contactsName,contactsMobile,addrDetail,is_default,map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Address> getAddress(String userKey, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddress("singleaddr",userKey,id)
                .map(new Function<ReceiveData.BaseResponse, Address>() {
                    @Override
                    public Address apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The fallback is an empty Address, so a failed or blank response still
                        // emits an object; callers tell it apart from a real one by its contents.
                        Address address = new Address();
                        // Three guards must all pass: code "0", non-empty Data, and Data that is
                        // not the four-character text "null"; otherwise decoding is skipped.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Data is Base64 text; the decoded bytes become a String in the
                            // platform default charset, which is UTF-8 on Android.
                            String json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("getAddress ："+json);
                            // The payload is a JSON array even though a single id is requested.
                            ArrayList<Address> addressList = mGson.fromJson(json, new TypeToken<ArrayList<Address>>(){}.getType());
                            if (addressList != null) {
                                // Only the first element is kept: for [a, b] the loop assigns a
                                // and breaks; for [] the empty Address stays.
                                for(Address addres:addressList){
                                    address = addres;
                                    break;
                                }
                            }
                        }
                        return address;
                    }
                });
    }

    /**
     * Success is read from the lowercase result field here, whereas add and edit read Result.
     */
    @Override
    public Observable deleAddress(String token, String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .deleAddress("delAddress",token,id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Region lookup: act, type and parentid go through AppUtils.getHashMapData before getReMall
     * sends them.
     */
    @Override
    public Observable<ArrayList<Address1>> getAddress(String token, String parentId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act","getAddressInfo");
        map.put("type",type);
        map.put("parentid",parentId);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address1>>() {
                    @Override
                    public ArrayList<Address1> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // An empty list is emitted when the code is not "0" or data is empty or
                        // "null".
                        ArrayList<Address1> address = new ArrayList<>();
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                            LogUtils.i("print","0000----"+json);
                            address = mGson.fromJson(json, new TypeToken<ArrayList<Address1>>(){}.getType());
                        }
                        return address;
                    }
                });
    }

    @Override
    public Observable getAddressEdit(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMall(map)
                .map(new Function<ReceiveData.BaseResponse, Address>() {
                    @Override
                    public Address apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Here the fallback is null, not an empty Address, and the payload is
                        // parsed as one JSON object rather than an array.
                        Address address = null;
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                            LogUtils.i("print","地址编辑==》"+json);
                            address = mGson.fromJson(json, new TypeToken<Address>(){}.getType());
                        }
                        return  address;
                    }
                });
    }

    /**
     * Runs BaseModel's cleanup first, then drops both references; any map step that parses a
     * response after this would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
