/*
 * Dagger module telling the graph to satisfy CommerceCollegeMyCourseDetailContract.Model with
 * CommerceCollegeMyCourseDetailModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class CommerceCollegeMyCourseDetailModule {

    /**
     * The parameter type must itself be injectable by the graph.
     */
    @Binds
    abstract CommerceCollegeMyCourseDetailContract.Model bindCommerceCollegeMyCourseDetailModel(CommerceCollegeMyCourseDetailModel model);

}
