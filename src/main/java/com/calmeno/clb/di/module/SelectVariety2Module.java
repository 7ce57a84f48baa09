/*
 * Binds SelectVariety2Contract.Model to SelectVariety2Model, so any injection of the contract
 * receives this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectVariety2Contract;
import com.calmeno.clb.mvp.model.SelectVariety2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectVariety2Module {

    @Binds
    abstract SelectVariety2Contract.Model bindSelectVariety2Model(SelectVariety2Model model);
}
