/*
 * Fetches a member list and deletes members by posting the caller's map to getNewMember. A list
 * answer is kept only when it has a "0" result and real data. That data is Base64-decoded to JSON
 * text and passed to userInfos, which copies each member's fields to the keys UserInfo binds
 * before Gson builds the rows. Other models reuse userInfos. mGson is cleared in onDestroy, so
 * list answers belong before it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class MembersModel extends BaseModel implements MembersContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public MembersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //会员列表
    @Override
    public Observable<ArrayList<UserInfo>> getMemberList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(baseResponse -> {
            // A non-"0" result, empty data or the text "null" yields an empty list rather than an
            // error.
            if (!"0".equals(baseResponse.result) || TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                return new ArrayList<UserInfo>();
            }
            return userInfos(mGson, new String(Base64.decode(baseResponse.data, Base64.DEFAULT)));
        });
    }

    //删除会员
    @Override
    public Observable<Boolean> deleteMember(HashMap<String, String> map) {
        // This uses the same getNewMember call as the list, so only the caller's map sets the
        // action; true means a "0" result.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map).map(baseResponse -> "0".equals(baseResponse.result));
    }

    /**
     * Members as UserInfo rows: the member lists answer the member's fields (name, code, integral …); the tablet's
     * rows and the old message screen's read them under the names of UserInfo.
     */
    public static ArrayList<UserInfo> userInfos(Gson gson, String json) {
        // This throws unless the text is a JSON array of objects, and the throw ends the stream
        // with an error.
        JsonArray rows = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement row : rows) {
            JsonObject member = row.getAsJsonObject();
            for (String[] names : new String[][]{{"name", "truename"}, {"code", "cardnumber"}, {"integral", "point"},
                    {"consume_amount", "consumeamount"}, {"consume_numbers", "consumenumber"}, {"amount", "balance"}}) {
                // A field is copied only when the target key is absent:
                // {"name":"A","integral":5,"point":9} gains "truename":"A" but keeps point 9.
                if (member.has(names[0]) && !member.has(names[1])) member.add(names[1], member.get(names[0]));
            }
        }
        return gson.fromJson(rows, new TypeToken<ArrayList<UserInfo>>() {
        }.getType());
    }
}
