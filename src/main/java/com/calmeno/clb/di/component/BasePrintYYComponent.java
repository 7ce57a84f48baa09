package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintYYModule;
import com.calmeno.clb.mvp.contract.BasePrintYYContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintYYFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasePrintYYModule.class, dependencies = AppComponent.class)
public interface BasePrintYYComponent {
    void inject(BasePrintYYFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BasePrintYYComponent.Builder view(BasePrintYYContract.View view);

        BasePrintYYComponent.Builder appComponent(AppComponent appComponent);

        BasePrintYYComponent build();
    }
}
