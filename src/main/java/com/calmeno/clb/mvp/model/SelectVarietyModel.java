/*
 * Activity-scoped MVP model for the SelectVariety screen. It holds the repository manager, an
 * injected Gson and the Application, and declares no data calls of its own. onDestroy runs the
 * base teardown, then clears both injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SelectVarietyContract;

import javax.inject.Inject;

@ActivityScope
public class SelectVarietyModel extends BaseModel implements SelectVarietyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectVarietyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown both fields read null, so nothing may use them once onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }

}
