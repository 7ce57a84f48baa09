/*
 * Dagger module routing InsureAdd2Contract.Model requests to InsureAdd2Model, which must be
 * available in the same graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InsureAdd2Contract;
import com.calmeno.clb.mvp.model.InsureAdd2Model;

import dagger.Binds;

@dagger.Module
public abstract class InsureAdd2Module {

    @Binds
    abstract InsureAdd2Contract.Model bindInsureAdd2Model(InsureAdd2Model model);

}
