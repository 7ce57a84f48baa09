/*
 * Abstract Dagger module that answers BasePrintFosterOrderContract.Model requests with the
 * BasePrintFosterOrderModel the graph supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintFosterOrderContract;
import com.calmeno.clb.mvp.model.BasePrintFosterOrderModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintFosterOrderModule {

    @Binds
    abstract BasePrintFosterOrderContract.Model bindBasePrintFosterOrderModel(BasePrintFosterOrderModel model);

}
