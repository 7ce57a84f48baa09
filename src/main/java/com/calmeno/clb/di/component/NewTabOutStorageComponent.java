/*
 * ActivityScope component that injects four activities, NewTabOutStorageActivity,
 * NewTabAddTransfersActivity, NewManualOutStorageActivity and NewAddTransfersActivity, all from
 * NewTabOutStorageModule and the AppComponent exports. Whichever activity builds it must bind a
 * NewTabOutStorageContract.View and the AppComponent before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewTabOutStorageModule;
import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.ui.activity.NewAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewManualOutStorageActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOutStorageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabOutStorageModule.class, dependencies = AppComponent.class)
public interface NewTabOutStorageComponent {
    /**
     * Each overload fills one activity type from the same graph; scoped objects are shared only
     * among targets injected from one component instance.
     */
    void inject(NewTabOutStorageActivity activity);

    void inject(NewTabAddTransfersActivity activity);

    void inject(NewManualOutStorageActivity activity);

    void inject(NewAddTransfersActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewTabOutStorageComponent.Builder view(NewTabOutStorageContract.View view);

        NewTabOutStorageComponent.Builder appComponent(AppComponent appComponent);

        NewTabOutStorageComponent build();
    }
}
