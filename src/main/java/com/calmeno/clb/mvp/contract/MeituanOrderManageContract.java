package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Contract of the Meituan order screen and its order pages (one page per tab).
 */
public interface MeituanOrderManageContract {
    interface View extends IView {
        int setPageNum(int nav_last);

        void finishLoadMore();

        void finishRefresh();

        /**
         * loadMore tells a further page apart from a first load.
         */
        void getOrdersDetailDataResult(List<MeituanOrderListEntity> list, boolean loadMore);

        void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail, boolean isDetail);

        void getRemindReply(boolean remindReply);

        void getCommitOrder(boolean isSuccess);
    }

    interface Model extends IModel {
        /**
         * The orders of one page; an empty list when the server sends no data.
         */
        Observable<List<MeituanOrderListEntity>> getOrdersDetailData(Map<String, String> params);

        /**
         * Whether the server took the order's change (accepted, cancelled).
         */
        Observable<Boolean> commitOrder(Map<String, String> params);

        /**
         * One order whole (order_detail), as the detail screen reads it.
         */
        Observable<MeituanOrderDetail> getOrderDetail(Map<String, String> params);
    }
}
