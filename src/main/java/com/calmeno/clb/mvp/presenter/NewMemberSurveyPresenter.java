package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of NewMemberSurveyActivity, which its injector names: the page it hosts (NewMemberSurveyFragment) asks
 * for the member's goods itself.
 */
public class NewMemberSurveyPresenter extends BasePresenter<IModel, IView> {

    public NewMemberSurveyPresenter(IView rootView) {
        super(rootView);
    }
}
