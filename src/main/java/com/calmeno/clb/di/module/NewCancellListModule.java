/*
 * Dagger binding that serves NewCancellListContract.Model requests with a NewCancellListModel
 * instance built through injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCancellListContract;
import com.calmeno.clb.mvp.model.NewCancellListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCancellListModule {

    @Binds
    abstract NewCancellListContract.Model bindNewCancellListModel(NewCancellListModel model);

}
