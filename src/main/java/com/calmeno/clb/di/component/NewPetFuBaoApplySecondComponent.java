package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplySecondActivity;

/**
 * Component of the second step of the pet-pay application (宠付宝申请): hands the screen its presenter.
 */
public interface NewPetFuBaoApplySecondComponent {
    void inject(NewPetFuBaoApplySecondActivity activity);

    interface Builder {
        Builder view(NewPetFuBaoApplySecondContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPetFuBaoApplySecondComponent build();
    }
}
