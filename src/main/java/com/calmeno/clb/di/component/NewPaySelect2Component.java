/*
 * Activity-scoped Dagger component for NewPaySelect2Activity. It is built from that screen's view
 * and AppComponent and then injects the activity from NewPaySelect2Module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPaySelect2Module;
import com.calmeno.clb.mvp.contract.NewPaySelect2Contract;
import com.calmeno.clb.mvp.ui.activity.NewPaySelect2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPaySelect2Module.class, dependencies = AppComponent.class)
public interface NewPaySelect2Component {
    /**
     * Only NewPaySelect2Activity can be passed; any other activity needs its own overload.
     */
    void inject(NewPaySelect2Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewPaySelect2Component.Builder view(NewPaySelect2Contract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        NewPaySelect2Component.Builder appComponent(AppComponent appComponent);

        NewPaySelect2Component build();
    }
}
