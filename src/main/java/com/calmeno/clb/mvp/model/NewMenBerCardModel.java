/*
 * Holds the repository manager, the injected Gson and the Application for the cashier's
 * member-card pages, and declares no request methods of its own. onDestroy calls the base cleanup
 * first and then nulls both injected references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;

import javax.inject.Inject;

/**
 * Model of the member-card pages inside the cashier (pad and phone).
 */
@FragmentScope
public class NewMenBerCardModel extends BaseModel implements NewMenBerCardContract.Model {

    private Gson mGson;

    private Application mApplication;

    @Inject
    public NewMenBerCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
