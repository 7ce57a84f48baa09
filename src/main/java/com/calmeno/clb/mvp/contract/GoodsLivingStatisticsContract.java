/*
 * The model offers two paged queries over a date range: one for products, with keyword and
 * category filters, and one for living stock. The view has four callbacks, two of which take
 * Classification lists for the analyses.
 */
package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 进货统计 (GoodsStatisticsActivity 的两页): 商品的入库单 (goods_product_statistics) 与活体 (goods_living_statistics),
 * 各带所选日期的进货合计与剩余库存合计.
 */
public interface GoodsLivingStatisticsContract {
    interface View extends IView {
        void showGoodsLivingStatistics(GoodsLivingStatistics goodsLivingStatistics);

        void showGoodsProductStatistics(JHTJList jhtjList);

        void showGoodsProductAnalyse(ArrayList<Classification> list);

        void showGoodsSuppliersAnalyse(ArrayList<Classification> list);
    }

    interface Model extends IModel {
        /**
         * time1 and time2 bound the range, keywords and category narrow the products, and page
         * with pageSize selects the rows.
         */
        Observable<JHTJList> getGoodsProductStatistics(String time1, String time2, String keywords, String category, int page, int pageSize);

        /**
         * Uses the same range and paging as the product query but takes no filters.
         */
        Observable<GoodsLivingStatistics> getGoodsLivingStatistics(String time1, String time2, int page, int pageSize);
    }
}
