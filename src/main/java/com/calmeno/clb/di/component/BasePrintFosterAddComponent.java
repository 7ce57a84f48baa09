package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintFosterAddModule;
import com.calmeno.clb.mvp.contract.BasePrintFosterAddContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterAddFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasePrintFosterAddModule.class, dependencies = AppComponent.class)
public interface BasePrintFosterAddComponent {
    void inject(BasePrintFosterAddFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BasePrintFosterAddComponent.Builder view(BasePrintFosterAddContract.View view);

        BasePrintFosterAddComponent.Builder appComponent(AppComponent appComponent);

        BasePrintFosterAddComponent build();
    }
}
