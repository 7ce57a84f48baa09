package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

/**
 * Picking a local product to list on Eleme (local_list), as ElemeSelectGoodsActivity calls it: the Meituan picker's
 * contract for Eleme's products.
 */
public interface ElemeSelectGoodsContract {
    interface View extends MeituanSelectGoodsContract.LocalGoodsView<ElemeSelectGoodBean> {
    }

    interface Model extends MeituanSelectGoodsContract.LocalGoodsModel<ElemeSelectGoodBean> {
    }
}
