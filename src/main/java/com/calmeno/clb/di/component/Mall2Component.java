package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.mvp.ui.fragment.Mall2Fragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of the older mall page (Mall2Fragment): hands it its presenter.
 */
public interface Mall2Component {
    void inject(Mall2Fragment fragment);

    interface Builder {
        Builder view(Mall2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        Mall2Component build();
    }
}
