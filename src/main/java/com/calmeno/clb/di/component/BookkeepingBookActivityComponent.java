/*
 * Activity-scoped Dagger component that injects BookkeepingBookActivity, combining
 * BookkeepingBookActivityModule with AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BookkeepingBookActivityModule;
import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked with this scope are created at most once per component instance built from the
 * builder.
 */
@ActivityScope
@Component(modules = BookkeepingBookActivityModule.class, dependencies = AppComponent.class)
public interface BookkeepingBookActivityComponent {
    void inject(BookkeepingBookActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required View instance, bound into the graph by its contract type.
         */
        @BindsInstance
        Builder view(BookkeepingBookActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        BookkeepingBookActivityComponent build();
    }
}
