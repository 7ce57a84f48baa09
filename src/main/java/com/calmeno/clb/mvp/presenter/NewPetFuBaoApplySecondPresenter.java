package com.calmeno.clb.mvp.presenter;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

/**
 * Presenter of NewPetFuBaoApplySecondActivity: the step keeps its photos on the application, so it asks nothing.
 */
public class NewPetFuBaoApplySecondPresenter extends BasePresenter<IModel, NewPetFuBaoApplySecondContract.View> {

    public NewPetFuBaoApplySecondPresenter(NewPetFuBaoApplySecondContract.View rootView) {
        super(rootView);
    }
}
