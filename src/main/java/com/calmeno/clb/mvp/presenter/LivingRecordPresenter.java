package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of LivingRecordRestSeleteActivity, which its injector names: the list it shows (LivingRecordActivity's)
 * asks for the animals itself.
 */
public class LivingRecordPresenter extends BasePresenter<IModel, IView> {

    public LivingRecordPresenter(IView rootView) {
        super(rootView);
    }
}
