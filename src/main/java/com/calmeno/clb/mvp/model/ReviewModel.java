/*
 * Loads area lists and submits reviews through getStoreData, and uploads one image through
 * jinJuUpload. Area data comes back as Base64-decoded text, a submission as a success flag, and an
 * upload as the first image address in its reply. Before uploading, a base URL is registered with
 * RetrofitUrlManager under the domain name "api" if none is set yet.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ReviewModel extends BaseModel implements ReviewContract.Model {

    @Inject
    public ReviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> getAreaLists(HashMap<String, String> map) {
        // Gives the decoded data text when result is "0" and data is neither empty nor "null"; any
        // other reply gives "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
                .map(baseResponse -> {
                    if (TextUtils.equals(baseResponse.result, "0") && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                        return new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    }
                    return "";
                });
    }

    /**
     * Uploads one image to the file host (domain "api") and gives its address, or "" when the
     * upload is refused.
     */
    @Override
    public Observable<String> uploadImage(File file) {
        // Only an unset "api" domain is filled in. An address already put there, here or
        // elsewhere, is kept.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.app.example/");
        }
        // Unix time in seconds, sent as a plain-text part together with the sign from
        // MD5Utils.getSignIMG.
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, RequestBody> parts = new HashMap<>();
        // Retrofit writes a part-map key into Content-Disposition as name="key", so this key also
        // adds the file name. For photo.jpg the header reads form-data; name="file0";
        // filename="photo.jpg".
        parts.put("file0\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .jinJuUpload(RequestBody.create(MediaType.parse("text/plain"), "app"),
                        RequestBody.create(MediaType.parse("text/plain"), t),
                        RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG()), parts)
                .map(receiveFileData -> {
                    if (TextUtils.equals(receiveFileData.result, "0") && !TextUtils.isEmpty(receiveFileData.data) && !receiveFileData.data.equals("null")) {
                        // The decoded data is parsed into NewUploadFileState and only the first
                        // imgsrc entry is returned. A null or empty array, or a reply that is not
                        // "0", gives "".
                        NewUploadFileState state = new Gson().fromJson(new String(Base64.decode(receiveFileData.data, Base64.DEFAULT)), NewUploadFileState.class);
                        if (state.imgsrc != null && state.imgsrc.length > 0) {
                            return state.imgsrc[0];
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable<Boolean> submitReview(HashMap<String, String> map) {
        // True only for result "0"; the reply's data is not read.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
                .map(baseResponse -> TextUtils.equals(baseResponse.result, "0"));
    }
}
