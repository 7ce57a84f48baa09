/*
 * Abstract Dagger module that answers BasePrintFosterProtocolContract.Model requests with the
 * BasePrintFosterProtocolModel the graph supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintFosterProtocolContract;
import com.calmeno.clb.mvp.model.BasePrintFosterProtocolModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintFosterProtocolModule {

    @Binds
    abstract BasePrintFosterProtocolContract.Model bindBasePrintFosterProtocolModel(BasePrintFosterProtocolModel model);

}
