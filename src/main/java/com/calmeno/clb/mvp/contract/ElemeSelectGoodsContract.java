package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Picking a local product to list on Eleme (local_list), as ElemeSelectGoodsActivity calls it.
 */
public interface ElemeSelectGoodsContract {
    interface View extends IView {
        void getLocalGoodsListData(List<ElemeSelectGoodBean> beans, boolean isRefresh);

        void finishRefresh();

        void finishLoadMore();

        int setPageNum(int pageNum);
    }

    interface Model extends IModel {
        Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh);
    }
}
