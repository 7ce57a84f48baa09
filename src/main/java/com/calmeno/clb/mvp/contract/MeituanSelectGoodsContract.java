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
    /** A goods picker's view: the shop's products of type T in pages. */
    interface LocalGoodsView<T> extends IView {
        void getLocalGoodsListData(List<T> beans, boolean isRefresh);

        void finishRefresh();

        void finishLoadMore();

        int setPageNum(int pageNum);
    }

    /** A goods picker's model: a page of the shop's products of type T. */
    interface LocalGoodsModel<T> extends IModel {
        Observable<List<T>> requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh);
    }

    interface View extends LocalGoodsView<MeituanSelectGoodsBean> {
    }

    interface Model extends LocalGoodsModel<MeituanSelectGoodsBean> {
    }
}
