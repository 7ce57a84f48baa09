/*
 * Has no requests of its own; the constructor takes a Gson and Application but keeps neither,
 * passing only the repository manager to BaseModel.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeBindContract;

public class ElemeBindModel extends BaseModel implements ElemeBindContract.Model {

    public ElemeBindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }
}
