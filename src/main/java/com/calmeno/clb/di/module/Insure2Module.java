/*
 * Maps Insure2Contract.Model onto Insure2Model, so the graph supplies that class whenever the
 * contract's model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.Insure2Contract;
import com.calmeno.clb.mvp.model.Insure2Model;

import dagger.Binds;

@dagger.Module
public abstract class Insure2Module {

    @Binds
    abstract Insure2Contract.Model bindInsure2Model(Insure2Model model);

}
