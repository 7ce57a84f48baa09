package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Picking a local product to list on Meituan (local_list_app), as MeituanSelectGoodsActivity calls it.
 */
public interface MeituanSelectGoodsContract {
    interface View extends IView {
        void getLocalGoodsListData(List<MeituanSelectGoodsBean> beans, boolean isRefresh);

        void finishRefresh();

        void finishLoadMore();

        int setPageNum(int pageNum);
    }

    interface Model extends IModel {
        Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh);
    }
}
