/*
 * Fragment-scoped Dagger component that injects BasePrintOpenCradPrintFragment from
 * BasePrintOpenCradPrintModule and AppComponent's exposed bindings, built through the nested
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintOpenCradPrintModule;
import com.calmeno.clb.mvp.contract.BasePrintOpenCradPrintContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintOpenCradPrintFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasePrintOpenCradPrintModule.class, dependencies = AppComponent.class)
public interface BasePrintOpenCradPrintComponent {
    void inject(BasePrintOpenCradPrintFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The View passed in is bound as-is, so module methods and injected constructors can take
         * BasePrintOpenCradPrintContract.View as a parameter.
         */
        @BindsInstance
        BasePrintOpenCradPrintComponent.Builder view(BasePrintOpenCradPrintContract.View view);

        BasePrintOpenCradPrintComponent.Builder appComponent(AppComponent appComponent);

        BasePrintOpenCradPrintComponent build();
    }
}
