package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterDepositPvwModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositPvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterDepositPvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterDepositPvwModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterDepositPvwComponent {
    void inject(NewPrintFosterDepositPvwActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewPrintFosterDepositPvwComponent.Builder view(NewPrintFosterDepositPvwContract.View view);

        NewPrintFosterDepositPvwComponent.Builder appComponent(AppComponent appComponent);

        NewPrintFosterDepositPvwComponent build();
    }
}
