/*
 * Activity-scoped Dagger component injecting CardList2Activity from CardList2Module and
 * AppComponent's bindings; with no declared builder, Dagger's default one is used.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CardList2Module;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;

import dagger.Component;

@ActivityScope
@Component(modules = CardList2Module.class, dependencies = AppComponent.class)
public interface CardList2Component {
    void inject(CardList2Activity activity);
}
