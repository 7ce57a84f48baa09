/*
 * Supplies the model for the classify contract. The constructor receives Gson and Application but
 * keeps only the repository manager it hands to BaseModel, and the class adds no requests.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;

import javax.inject.Inject;

@FragmentScope
public class StockStoreClassifyModel extends BaseModel implements StockStoreClassifyContract.Model {

    @Inject
    public StockStoreClassifyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }
}
