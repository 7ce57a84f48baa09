/*
 * Pages through pets with upcoming birthdays. getUserList builds the petBirthday request from
 * token and offset, posts it to getNewReManager, and turns a "0" answer with data into PetInfo
 * rows via pets. pets adjusts each parsed row before the injected Gson binds the list. mGson is
 * cleared in onDestroy, so requests belong before it.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/** Model of the pets whose birthday comes within three days (petBirthday), from offset. */
@ActivityScope
public class MessageItem2Model extends BaseModel implements MesageItem2Contract.Model {
    private Gson mGson;

    @Inject
    public MessageItem2Model(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mGson is cleared after the base teardown, so a getUserList answer arriving later would
        // hand pets a null Gson.
        this.mGson = null;
    }

    @Override
    public Observable<ArrayList<PetInfo>> getUserList(String token, int offset) {
        // offset goes as its decimal text, so 20 is sent as "20"; a failed or empty answer maps to
        // an empty list.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "petBirthday", "token", token, "offset", String.valueOf(offset))))
                .map(r -> "0".equals(r.result) && !TextUtils.isEmpty(r.data) && !"null".equals(r.data)
                        ? pets(mGson, new String(Base64.decode(r.data, Base64.DEFAULT))) : new ArrayList<PetInfo>());
    }

    /** The pets as PetInfo rows: the pet's name is its nickname there. */
    static ArrayList<PetInfo> pets(Gson gson, String json) {
        // This throws unless the text is a JSON array of objects, and the throw ends the stream
        // with an error.
        JsonArray rows = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement row : rows) {
            JsonObject pet = row.getAsJsonObject();
            // A row that already has nickname keeps it, while {"name":"Bo"} becomes
            // {"name":"Bo","nickname":"Bo"}.
            if (pet.has("name") && !pet.has("nickname")) pet.add("nickname", pet.get("name"));
        }
        return gson.fromJson(rows, new TypeToken<ArrayList<PetInfo>>() {
        }.getType());
    }
}
