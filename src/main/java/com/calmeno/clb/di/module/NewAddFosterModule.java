/*
 * Binding module: NewAddFosterContract.Model requests receive a NewAddFosterModel created by
 * Dagger, not by hand.
 */
package com.calmeno.clb.di.module;

import dagger.Binds;

import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.model.NewAddFosterModel;

@dagger.Module
public abstract class NewAddFosterModule {

    @Binds
    abstract NewAddFosterContract.Model bindNewAddFosterModel(NewAddFosterModel model);

}
