package com.calmeno.clb.wechat.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;

import javax.inject.Inject;

/**
 * Model of the living pick screen; it sends the same getReMallLiving / getReLiving requests as the
 * living list.
 */
public class LivingSelectModel extends LivingPadModel implements LivingSelectContract.Model {

    @Inject
    public LivingSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
