/*
 * Activity-scoped Dagger component for NewPhoneMainActivity. The activity builds it with its view
 * and AppComponent, then injects itself with NewPhoneMainModule bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneMainModule;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneMainModule.class, dependencies = AppComponent.class)
public interface NewPhoneMainComponent {
    /**
     * Scoped objects are created once per built component.
     */
    void inject(NewPhoneMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneMainContract.View view);

        /**
         * Missing it makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewPhoneMainComponent build();
    }
}
