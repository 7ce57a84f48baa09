/*
 * Dagger module aliasing InsureDetail2Contract.Model to InsureDetail2Model, so a request for the
 * contract type is served by that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InsureDetail2Contract;
import com.calmeno.clb.mvp.model.InsureDetail2Model;

import dagger.Binds;

@dagger.Module
public abstract class InsureDetail2Module {

    @Binds
    abstract InsureDetail2Contract.Model bindInsureDetail2Model(InsureDetail2Model model);

}
