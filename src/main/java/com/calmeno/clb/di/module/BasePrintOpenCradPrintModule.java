/*
 * Abstract Dagger module that answers BasePrintOpenCradPrintContract.Model requests with the
 * BasePrintOpenCradPrintModel the graph supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintOpenCradPrintContract;
import com.calmeno.clb.mvp.model.BasePrintOpenCradPrintModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintOpenCradPrintModule {

    @Binds
    abstract BasePrintOpenCradPrintContract.Model bindBasePrintOpenCradPrintModel(BasePrintOpenCradPrintModel model);

}
