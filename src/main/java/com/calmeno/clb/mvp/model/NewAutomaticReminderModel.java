package com.calmeno.clb.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;

import javax.inject.Inject;

/** Model of the appointment reminder form; its posts go through CurrentRemindModel. */
@ActivityScope
public class NewAutomaticReminderModel extends BaseModel implements NewAutomaticReminderContract.Model {
    @Inject
    public NewAutomaticReminderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
