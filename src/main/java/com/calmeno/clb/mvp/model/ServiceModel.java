/*
 * Reads a shop service, fetches a new bar code, and saves services, all through getNewReManager.
 * json turns a reply into decoded text. getService parses that text into Service, and getBarCode
 * reads its code field.
 */
package com.calmeno.clb.mvp.model;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ServiceContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Service;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Model of ServiceActivity: the shop's services (service_info, add_service, edit_service) and a new bar code
 * (getBarCode).
 */
public class ServiceModel extends BaseModel implements ServiceContract.Model {

    public ServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Data is decoded when result is "0" and data is non-null; any other reply gives "".
     */
    private Observable<String> json(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(r -> "0".equals(r.result) && r.data != null ? new String(Base64.decode(r.data, Base64.DEFAULT)) : "");
    }

    @Override
    public Observable<Service> getService(HashMap<String, String> map) {
        // Gson returns null for "" input, and RxJava's map rejects null, so a failed reply ends
        // the stream with an error.
        return json(map).map(data -> new Gson().fromJson(data, Service.class));
    }

    @Override
    public Observable<String> getBarCode(HashMap<String, String> map) {
        // Expects a JSON object with a code field. For "", JsonParser gives JsonNull and
        // getAsJsonObject throws. A missing code makes get return null. Either way the subscriber
        // receives an error.
        return json(map).map(data -> JsonParser.parseString(data).getAsJsonObject().get("code").getAsString());
    }

    @Override
    public Observable<Boolean> saveService(HashMap<String, String> map) {
        // Success means result "0"; data is not read.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map).map(r -> "0".equals(r.result));
    }
}
