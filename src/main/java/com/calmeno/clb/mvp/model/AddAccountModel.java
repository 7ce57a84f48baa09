package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.mvp.contract.AddAccountContract;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Model of the bill form: the bookkeeping projects to pick from, read as the projects page reads them, and adding or
 * editing a bill, posted as a project's change is.
 */
@ActivityScope
public class AddAccountModel extends AccountProjectsManageModel implements AddAccountContract.Model {

    @Inject
    public AddAccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager, gson, application);
    }

    //新增 / 编辑账单
    @Override
    public Observable<Boolean> addBookkeeping(HashMap<String, String> map) {
        return changeProject(map);
    }
}
