/*
 * Dagger component, at activity scope, that fills a PDFViewActivity's injected fields from
 * PDFViewModule bindings plus whatever the shared AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PDFViewModule;
import com.calmeno.clb.mvp.contract.PDFViewContract;
import com.calmeno.clb.mvp.ui.activity.PDFViewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PDFViewModule.class, dependencies = AppComponent.class)
public interface PDFViewComponent {
    void inject(PDFViewActivity activity);
    
    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound directly into the graph, so anything built here that needs
         * a PDFViewContract.View receives this exact instance.
         */
        @BindsInstance
        Builder view(PDFViewContract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        PDFViewComponent build();
    }
}
