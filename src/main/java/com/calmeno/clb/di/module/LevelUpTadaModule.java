/*
 * Dagger module binding LevelUpTadaContract.Model to LevelUpTadaModel wherever the graph needs
 * that Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.model.LevelUpTadaModel;

import dagger.Binds;

@dagger.Module
public abstract class LevelUpTadaModule {

    @Binds
    abstract LevelUpTadaContract.Model bindLevelUpTadaModel(LevelUpTadaModel model);

}
