/*
 * Loads the service types as ServiceType objects. The caller's map goes to getNewReManager, and
 * the reply's Base64 data is decoded and parsed by Gson; an empty list stands for failure.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ServiceType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Model of the old goods picker: the service types (service_type_list).
 */
public class NewProductSelectModel extends BaseModel implements NewProductSelectContract.Model {
    private Gson mGson;

    /**
     * Not annotated for injection. The Application argument is accepted but not kept.
     */
    public NewProductSelectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public Observable<ArrayList<ServiceType>> getServiceTypeList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map).map(r -> {
            // Parsing runs only for result "0" with non-null data. Gson returns null for empty
            // input, so data "" also ends in the empty list. Malformed JSON throws, and the
            // subscriber receives that as an error.
            ArrayList<ServiceType> list = "0".equals(r.result) && r.data != null
                    ? mGson.fromJson(new String(Base64.decode(r.data, Base64.DEFAULT)), new TypeToken<ArrayList<ServiceType>>() {
                    }.getType()) : null;
            return list != null ? list : new ArrayList<ServiceType>();
        });
    }
}
