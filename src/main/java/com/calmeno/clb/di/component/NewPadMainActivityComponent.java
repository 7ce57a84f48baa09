package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPadMainActivityModule;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph of the pad main screen. Its builder requires both the screen's view and the
 * app-wide component before build() succeeds.
 */
@ActivityScope
@Component(modules = NewPadMainActivityModule.class, dependencies = AppComponent.class)
public interface NewPadMainActivityComponent {
    void inject(NewPadMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPadMainActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPadMainActivityComponent build();
    }
}
