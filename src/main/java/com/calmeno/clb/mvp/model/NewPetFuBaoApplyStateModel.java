/*
 * Holds the repository manager, Gson and Application for its screen and defines no requests of its
 * own. The constructor stores the injected values, and onDestroy clears the two fields after the
 * base cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;

import javax.inject.Inject;


@ActivityScope
public class NewPetFuBaoApplyStateModel extends BaseModel implements NewPetFuBaoApplyStateContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewPetFuBaoApplyStateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
