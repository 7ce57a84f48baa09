/*
 * Holds only the repository manager, in BaseModel, and sends no request; the injected Gson is not
 * stored. The class is activity-scoped, so each activity component shares one instance.
 */
package com.calmeno.clb.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;

import javax.inject.Inject;

@ActivityScope
public class MeituanShippingInformationModel extends BaseModel implements MeituanShippingInformationContract.Model {

    @Inject
    public MeituanShippingInformationModel(IRepositoryManager repositoryManager, Gson gson) {
        super(repositoryManager);
    }
}
