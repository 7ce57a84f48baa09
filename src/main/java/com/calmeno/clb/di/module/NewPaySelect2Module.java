/*
 * Dagger module binding NewPaySelect2Contract.Model to NewPaySelect2Model for the components that
 * install it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPaySelect2Contract;
import com.calmeno.clb.mvp.model.NewPaySelect2Model;

import dagger.Binds;

@dagger.Module
public abstract class NewPaySelect2Module {

    @Binds
    abstract NewPaySelect2Contract.Model bindNewPaySelect2Model(NewPaySelect2Model model);

}
