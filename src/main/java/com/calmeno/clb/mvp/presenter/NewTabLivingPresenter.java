package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter of NewTabLivingActivity, which its injector names: the page it hosts (NewTabLivingFragment) asks for
 * the animals itself.
 */
public class NewTabLivingPresenter extends BasePresenter<IModel, IView> {

    public NewTabLivingPresenter(IView rootView) {
        super(rootView);
    }
}
