/*
 * Binds SelectVareties2Contract.Model to SelectVareties2Model, so any injection of the contract
 * receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectVareties2Contract;
import com.calmeno.clb.mvp.model.SelectVareties2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectVareties2Module {

    @Binds
    abstract SelectVareties2Contract.Model bindSelectVareties2Model(SelectVareties2Model model);
}
