/*
 * Dagger component for InsureAdd2Activity: the view and AppComponent go into the builder, then
 * inject() fills the activity's @Inject fields using InsureAdd2Module and AppComponent's exposed
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InsureAdd2Module;
import com.calmeno.clb.mvp.contract.InsureAdd2Contract;
import com.calmeno.clb.mvp.ui.activity.InsureAdd2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InsureAdd2Module.class, dependencies = AppComponent.class)
public interface InsureAdd2Component {
    void inject(InsureAdd2Activity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view handed here becomes the InsureAdd2Contract.View binding; Dagger rejects build()
         * without it.
         */
        @BindsInstance
        Builder view(InsureAdd2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        InsureAdd2Component build();
    }
}
