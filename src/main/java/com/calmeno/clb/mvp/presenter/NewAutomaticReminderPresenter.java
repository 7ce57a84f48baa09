package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;

import javax.inject.Inject;

/** Presenter of the appointment reminder form; the form posts through its CurrentRemindPresenter. */
@ActivityScope
public class NewAutomaticReminderPresenter extends BasePresenter<NewAutomaticReminderContract.Model, NewAutomaticReminderContract.View> {
    @Inject
    public NewAutomaticReminderPresenter(NewAutomaticReminderContract.Model model, NewAutomaticReminderContract.View rootView) {
        super(model, rootView);
    }
}
