/*
 * Declares the Dagger component that injects NewAddPDConfirmActivity from NewAddPDConfirmModule,
 * from what AppComponent exposes, and from a bound View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddPDConfirmModule;
import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;
import com.calmeno.clb.mvp.ui.activity.NewAddPDConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewAddPDConfirmModule.class, dependencies = AppComponent.class)
public interface NewAddPDConfirmComponent {
    void inject(NewAddPDConfirmActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewAddPDConfirmComponent.Builder view(NewAddPDConfirmContract.View view);

        /**
         * Only the objects that AppComponent declares as provision methods are visible to this
         * graph.
         */
        NewAddPDConfirmComponent.Builder appComponent(AppComponent appComponent);

        NewAddPDConfirmComponent build();
    }
}
