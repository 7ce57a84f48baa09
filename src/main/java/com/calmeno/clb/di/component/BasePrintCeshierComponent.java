package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintCeshierModule;
import com.calmeno.clb.mvp.contract.BasePrintCeshierContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintCeshierFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasePrintCeshierModule.class, dependencies = AppComponent.class)
public interface BasePrintCeshierComponent {
    void inject(BasePrintCeshierFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BasePrintCeshierComponent.Builder view(BasePrintCeshierContract.View view);

        BasePrintCeshierComponent.Builder appComponent(AppComponent appComponent);

        BasePrintCeshierComponent build();
    }
}
