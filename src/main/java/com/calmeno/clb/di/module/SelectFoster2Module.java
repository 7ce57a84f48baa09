/*
 * Binds SelectFoster2Contract.Model to SelectFoster2Model, so any injection of the contract
 * receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectFoster2Contract;
import com.calmeno.clb.mvp.model.SelectFoster2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectFoster2Module {

    @Binds
    abstract SelectFoster2Contract.Model bindSelectFoster2Model(SelectFoster2Model model);
}
