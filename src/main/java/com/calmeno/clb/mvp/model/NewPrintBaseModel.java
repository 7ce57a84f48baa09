/*
 * Reads and edits the base receipt settings through getRePrinter, and uploads images through
 * jinJuUpload as a multipart request. The text calls map replies through json(), giving decoded
 * JSON text or "". The upload builds one image part per File in the caller's map plus three text
 * parts. Its reply is parsed into a NewUploadFileState even when the reply carries no data.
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
import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import com.jess.arms.utils.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model of the base receipt settings: shop name, logo, QR code, notes (get_base_tickets_info, base_tickets_info_edit, logo upload).
 */
@ActivityScope
public class NewPrintBaseModel extends BaseModel implements NewPrintBaseContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewPrintBaseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //基础小票信息
    @Override
    public Observable<String> getBaseTicketsInfo(HashMap<String, String> params) {
        // Emits "" for a failed reply, so subscribers cannot tell a failure from an empty
        // template.
        return service().getRePrinter(params).map(json("基础小票信息"));
    }

    //基础小票编辑
    @Override
    public Observable<String> getBaseTicketsInfoEdit(HashMap<String, String> params) {
        // A successful edit without returned data also emits "".
        return service().getRePrinter(params).map(json("基础小票编辑"));
    }

    //上传图片
    @Override
    public Observable<NewUploadFileState> uploadFile(HashMap params) {
        return upload(params);
    }

    /**
     * The map must hold File values keyed by form field name. The loop runs when upload is called,
     * not when the Observable is subscribed to, so a value that is not a File throws a
     * ClassCastException straight to the caller.
     */
    private Observable<NewUploadFileState> upload(HashMap map) {
        // Registers the "api" domain with RetrofitUrlManager only when none is set yet, so an
        // existing mapping is kept.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.app.example/");
        }
        // The current time in whole seconds, as text: a clock of 12345 ms gives "12".
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, RequestBody> parts = new HashMap<>();
        for (Object key : map.keySet()) {
            File file = (File) map.get(key);
            // Retrofit places the part-map key inside the quoted name of the Content-Disposition
            // header, so this key closes that quote and adds a filename. Example: key "logo" and
            // file a.png give name="logo"; filename="a.png".
            parts.put(key + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // Three plain-text parts go with the images: the literal "app", the timestamp in seconds,
        // and the value from MD5Utils.getSignIMG().
        return service().jinJuUpload(RequestBody.create(MediaType.parse("text/plain"), "app"),
                RequestBody.create(MediaType.parse("text/plain"), t),
                RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG()), parts)
                .map(response -> mGson.fromJson(TextUtils.isEmpty(response.data) || response.data.equals("null")
                        ? "{}" : new String(Base64.decode(response.data, Base64.DEFAULT)), NewUploadFileState.class));
    }

    /**
     * Fetches the Retrofit service from the repository manager on every request.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * The label is used only in the log line.
     */
    private static Function<ReceiveData.BaseResponse, String> json(String what) {
        return baseResponse -> {
            String jsonData = "";
            // Text is produced only for result "0" with data that is neither null, empty nor
            // "null", checked in an order that does not throw on null.
            if ("0".equals(baseResponse.result) && !TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                jsonData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                Log.e("print", what + ": " + jsonData);
            }
            return jsonData;
        };
    }
}
