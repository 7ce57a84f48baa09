/*
 * Binds PDFViewContract.Model to PDFViewModel, so requests for the contract receive this model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PDFViewContract;
import com.calmeno.clb.mvp.model.PDFViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PDFViewModule {

    @Binds
    abstract PDFViewContract.Model bindPDFViewModel(PDFViewModel model);
}
