package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * The Meituan store's foods (food_list), the store's categories to narrow them by (catList), and a food's changes
 * (on or off the shelf, unbinding, deleting).
 */
public interface MeituanGoodManagerContract {
    interface View extends IView {
        void showGoods(int page, List<MeituanGoodManagerListBean> goods);

        void showStoreClass(List<GoodsTypeBean> classes);

        /** A change was kept: the foods are read again. */
        void changed();
    }

    interface Model extends IModel {
        Observable<List<MeituanGoodManagerListBean>> getGoods(HashMap<String, String> params);

        Observable<List<GoodsTypeBean>> getStoreClass(HashMap<String, String> params);

        Observable<ReceiveData.BaseResponse> change(HashMap<String, String> params);
    }
}
