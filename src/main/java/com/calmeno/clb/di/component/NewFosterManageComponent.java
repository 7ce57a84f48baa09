/*
 * Declares one Dagger component shared by six activities and a fragment. All seven draw on
 * NewFosterManageModule, on AppComponent's exposed objects and on a single View bound at build
 * time. A screen builds an instance with its View and the AppComponent, then calls the inject
 * overload that matches its own type.
 */
package com.calmeno.clb.di.component;

import dagger.BindsInstance;
import dagger.Component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterManageModule;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.fragment.NewFosterTodayFragment;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.FosterRoomListActivity;
import com.calmeno.clb.mvp.ui.activity.FosterNewServerActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddDepositActivity;

@ActivityScope
@Component(modules = NewFosterManageModule.class, dependencies = AppComponent.class)
public interface NewFosterManageComponent {
    /**
     * Each overload is chosen by the argument's static type. For example, passing
     * NewFosterTodayFragment as a plain Fragment reference matches none of them and does not
     * compile.
     */
    void inject(NewFosterManageActivity target);

    void inject(NewFosterTodayFragment target);

    void inject(NewFosterAddConsumeActivity target);

    void inject(FosterRoomListActivity target);

    void inject(FosterNewServerActivity target);

    void inject(NewFosterDetailsActivity target);

    void inject(NewFosterAddDepositActivity target);

    /**
     * The builder is the one used by all seven targets. Each builds its own instance, so scoped
     * objects are not shared across screens.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        NewFosterManageComponent.Builder view(NewFosterManageContract.View view);

        NewFosterManageComponent.Builder appComponent(AppComponent appComponent);

        NewFosterManageComponent build();
    }
}
