package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.mvp.contract.ManageContract;

import javax.inject.Inject;

/**
 * The old tablet home tab's reads, the same acts as the phone's manage tab.
 */
@FragmentScope
public class ManageModel extends NewPhoneManageModel implements ManageContract.Model {

    @Inject
    public ManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }
}
