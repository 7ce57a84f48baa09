package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.mvp.contract.SetActivityContract;

import javax.inject.Inject;

/**
 * The shop's settings (get_sys_config, edit_sys_config), the ones the new version's system settings read and save.
 */
@ActivityScope
public class SetActivityModel extends ClerkManageModel implements SetActivityContract.Model {

    @Inject
    public SetActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }
}
