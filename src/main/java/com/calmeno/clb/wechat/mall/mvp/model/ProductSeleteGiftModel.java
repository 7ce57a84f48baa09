/*
 * Model for the set-meal goods picker screen; it sends no requests and only holds the injected
 * Gson and Application until the screen ends.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;



import javax.inject.Inject;

@ActivityScope
public class ProductSeleteGiftModel extends BaseModel implements ProductSeleteGiftContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductSeleteGiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both injected fields after the base teardown, so the model keeps neither alive; any
     * later use would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
