/*
 * Activity-scoped Dagger component for NewPrintBaseActivity. It is built from the screen's view
 * and AppComponent, and inject() then fills the activity from NewPrintBaseModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintBaseModule;
import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintBaseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintBaseModule.class, dependencies = AppComponent.class)
public interface NewPrintBaseComponent {
    /**
     * Run after build() and before injected fields are read.
     */
    void inject(NewPrintBaseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null view.
         */
        @BindsInstance
        NewPrintBaseComponent.Builder view(NewPrintBaseContract.View view);

        /**
         * Required; otherwise build() throws IllegalStateException.
         */
        NewPrintBaseComponent.Builder appComponent(AppComponent appComponent);

        NewPrintBaseComponent build();
    }
}
