package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import com.calmeno.clb.wechat.mall.mvp.entity.ProductSeleteEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Contract for one page of the set-meal goods picker: the goods (type 1) or the services (type 2), one row per spec.
 */
public interface ProductSeleteContract {
    interface View extends IView {
        void getListDataResult(List<ProductSeleteEntity> data, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<List<ProductSeleteEntity>> getListData(HashMap<String, Object> params);
    }
}
