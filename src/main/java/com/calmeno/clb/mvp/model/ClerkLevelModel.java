package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.mvp.contract.ClerkLevelContract;

import javax.inject.Inject;

/**
 * The positions (manager_group_list, add_manager_group, modify_manager_group, delete_manager_group, set_csn), read and
 * sent as the staff model does.
 */
@ActivityScope
public class ClerkLevelModel extends ClerkManageModel implements ClerkLevelContract.Model {

    @Inject
    public ClerkLevelModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }
}
