/*
 * Binds CashierSettlementContract.Model to CashierSettlementModel, so any injection of that
 * contract in this component receives that model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.CashierSettlementModel;

import dagger.Binds;

@dagger.Module
public abstract class NewTabSettleModule {

    @Binds
    abstract CashierSettlementContract.Model bindCashierSettlementModel(CashierSettlementModel model);

}
