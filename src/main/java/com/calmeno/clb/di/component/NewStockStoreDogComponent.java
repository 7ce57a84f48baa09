/*
 * FragmentScope component that injects NewStockStoreDogFragment using NewStockStoreDogModule and
 * the AppComponent exports.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewStockStoreDogModule;
import com.calmeno.clb.mvp.contract.NewStockStoreDogContract;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreDogFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStockStoreDogModule.class, dependencies = AppComponent.class)
public interface NewStockStoreDogComponent {
    void inject(NewStockStoreDogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the fragment's contract View into the graph. A null View throws here, and an unset
         * one makes build() throw.
         */
        @BindsInstance
        Builder view(NewStockStoreDogContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStockStoreDogComponent build();
    }
}
