package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.mvp.contract.ServiceSetContract;

import javax.inject.Inject;

/**
 * The services (service_list) or goods (product_list) and the position's own rate for each (set_csn's
 * ser_csn_ID / pro_csn_ID fields, as the new version's commission screens keep them).
 */
@ActivityScope
public class ServiceSetModel extends ClerkManageModel implements ServiceSetContract.Model {

    @Inject
    public ServiceSetModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }
}
