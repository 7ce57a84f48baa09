/*
 * Dagger component for InsureAddActivity: the builder takes the view and AppComponent, and
 * inject() then sets the activity's @Inject fields from InsureAddModule, with @ActivityScope
 * bindings shared inside one built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InsureAddModule;
import com.calmeno.clb.mvp.contract.InsureAddContract;
import com.calmeno.clb.mvp.ui.activity.InsureAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InsureAddModule.class, dependencies = AppComponent.class)
public interface InsureAddComponent {
    void inject(InsureAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies InsureAddContract.View to the graph; build() fails if this call was skipped.
         */
        @BindsInstance
        Builder view(InsureAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        InsureAddComponent build();
    }
}
