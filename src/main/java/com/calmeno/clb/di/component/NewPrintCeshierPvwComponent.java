/*
 * Activity-scoped Dagger component for NewPrintCeshierPvwActivity. The activity builds it with its
 * view and AppComponent, then injects itself with NewPrintCeshierPvwModule bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintCeshierPvwModule;
import com.calmeno.clb.mvp.contract.NewPrintCeshierPvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintCeshierPvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintCeshierPvwModule.class, dependencies = AppComponent.class)
public interface NewPrintCeshierPvwComponent {
    /**
     * Call once after build(); fields stay unset before that.
     */
    void inject(NewPrintCeshierPvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every request for NewPrintCeshierPvwContract.View receives this instance.
         */
        @BindsInstance
        NewPrintCeshierPvwComponent.Builder view(NewPrintCeshierPvwContract.View view);

        /**
         * Missing it makes build() throw IllegalStateException.
         */
        NewPrintCeshierPvwComponent.Builder appComponent(AppComponent appComponent);

        NewPrintCeshierPvwComponent build();
    }
}
