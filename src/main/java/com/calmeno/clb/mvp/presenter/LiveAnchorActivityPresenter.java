/*
 * Reuses TeacherDetailPresenter unchanged; its constructor only passes the model and view up, so
 * all behaviour comes from the parent.
 */
package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.TeacherDetailContract;

import javax.inject.Inject;

/**
 * Presenter of LiveAnchorActivityActivity: the anchor's (讲师详情's) TeacherDetailPresenter.
 */
public class LiveAnchorActivityPresenter extends TeacherDetailPresenter {

    @Inject
    public LiveAnchorActivityPresenter(TeacherDetailContract.Model model, TeacherDetailContract.View rootView) {
        super(model, rootView);
    }
}
