/*
 * Covers the pet album. An image upload sends a multipart request to jinJuUpload with three text
 * fields (the "app" literal, a seconds timestamp and MD5Utils.getSignIMG()) and one image part per
 * map entry. It then decodes the reply's data and parses it into ImageBean. Saving the album
 * afterwards posts a map to getNewMember, and its reply is reduced to decoded JSON text.
 * UserService is fetched on each call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.jess.arms.utils.MD5Utils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import android.util.Base64;
import com.calmeno.clb.mvp.model.entity.ImageBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

/**
 * Model of AddPetModelActivity: posts the act of each call to the member service; reads give the decoded JSON
 * text of a "0" result ("" otherwise), writes whether the result was "0".
 */
@ActivityScope
public class AddPetModelModel extends BaseModel implements AddPetModelContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public AddPetModelModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Nulls the Gson instance that the upload mapping relies on, so an upload reply must be
        // mapped before this runs.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //上传图片
    @Override
    public Observable<ImageBean> uploadFile(HashMap map) {
        // Puts the "api" domain in only when it is missing, so a value registered earlier wins.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.app.example/");
        }
        // Seconds since the epoch as text, e.g. 98765432 ms gives "98765".
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, RequestBody> parts = new HashMap<>();
        for (Object key : map.keySet()) {
            // A value that is not a File throws ClassCastException while the parts are built.
            File file = (File) map.get(key);
            // The key carries the filename into the header: key img with file b.png becomes
            // name="img"; filename="b.png" once Retrofit wraps it.
            parts.put(key + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // The upload reply's data is Base64-decoded and parsed straight into ImageBean, without
        // the result check that the album save applies.
        return service().jinJuUpload(RequestBody.create(MediaType.parse("text/plain"), "app"),
                RequestBody.create(MediaType.parse("text/plain"), t),
                RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG()), parts)
                .map(response -> mGson.fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), ImageBean.class));
    }

    //宠物相册
    @Override
    public Observable<String> uploading(HashMap map) {
        // Yields "" when the album save is refused or returns no data, so "" is the failure signal
        // for the caller.
        return service().getNewMember(map).map(NewMenbersListModel.json("宠物相册"));
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
