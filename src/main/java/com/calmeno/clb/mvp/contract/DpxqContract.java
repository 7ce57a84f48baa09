/*
 * Feeds a brand store detail page. The model fetches activity data, a goods detail, the cart, a
 * paged goods list, brand info and coupon collection, each as an untyped Observable whose element
 * type the compiler does not check. The view gets typed beans for activity, goods and cart, and
 * plain strings for the brand and coupon results. The view is also told when a refresh or a
 * further load has finished, and it is handed a page number through setPageNum.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.DpxqGoodBean;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.HongDongBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 品牌店铺详情
 */
public interface DpxqContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showHongDongData(HongDongBean hongDongBean);
        void showGoodsdetail(Goodsdetail goodsdetail);
        void showStockStoreProduct(StockStoreProduct data);
        void showCartsp(StockStoreProduct data);
        /**
         * isRefresh separates a first load from a further page.
         */
        void showGoodListData(List<DpxqGoodBean> data, boolean isRefresh);
        void finishRefresh();//完成刷新
        void finishLoadMore();//完成加载更多
        void showPinPaiData(String str);
        void showCouponCollectData(String str);
        public void setPageNum(int pageNum);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable getHongDongData(HashMap<String,String> params);
        Observable getGoodsdetail(String id);
        Observable addStockStoreProduct(HashMap<String, String> params);
        Observable getCartsp();
        Observable getGoodListData(HashMap<String,String> params);
        Observable getPinPaiData(HashMap<String,String> params);
        Observable getCouponCollectData(HashMap<String,String> params);
    }
}
