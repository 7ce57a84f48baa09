/*
 * A model with no request methods and no state beyond the repository manager it passes to
 * BaseModel; one instance lives per activity scope.
 */
package com.calmeno.clb.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;

import javax.inject.Inject;

@ActivityScope
public class NewStoreSeckillRuleModel extends BaseModel implements NewStoreSeckillRuleContract.Model {

    @Inject
    public NewStoreSeckillRuleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
