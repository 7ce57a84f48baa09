package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of NewPetFuBaoApplyThirdActivity: the step keeps the settlement account on the application; no act of
 * the first commit sends the application, so it asks nothing.
 */
public class NewPetFuBaoApplyThirdPresenter extends BasePresenter<IModel, IView> {

    public NewPetFuBaoApplyThirdPresenter(IView rootView) {
        super(rootView);
    }
}
