/*
 * Fetches one member's pets page by page through UserService.getNewMember. MessageItem2Model.pets
 * turns the decoded reply into PetInfo objects. Gson is held until onDestroy clears it and is read
 * when each reply arrives.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Model of MemberVaccineRecordFragment: the pets of the member (member_pet_&lt;act&gt;: the fragment asks for "lists").
 */
@FragmentScope
public class MemberVaccineRecordModel extends BaseModel implements MemberVaccineRecordContract.Model {
    private Gson mGson;

    @Inject
    public MemberVaccineRecordModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
        this.mGson = gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
    }

    @Override
    public Observable<ArrayList<PetInfo>> getMemberAllConsumeData(String act, String token, int userid, int page, int size) {
        // The numbers go out as decimal text: userid 42, page 1 and size 20 become "42", "1" and
        // "20" under userid, p and rollpage. A refusal or empty data gives an empty list rather
        // than an error.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_pet_" + act, "token", token,
                        "userid", String.valueOf(userid), "p", String.valueOf(page), "rollpage", String.valueOf(size))))
                .map(r -> "0".equals(r.result) && !TextUtils.isEmpty(r.data) && !"null".equals(r.data)
                        ? MessageItem2Model.pets(mGson, new String(Base64.decode(r.data, Base64.DEFAULT))) : new ArrayList<PetInfo>());
    }
}
