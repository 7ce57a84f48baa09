/*
 * Declares a recommendation-page contract of eleven Model requests and eleven View callbacks. Each
 * request takes a raw HashMap and returns a raw Observable, and each callback takes a String, so
 * every result is cast to String before it is passed on.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewStockStoreRecommendContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showProductList(String data);

        void showBrandList(String data);

        void showBottomDistrictBanner(String data);

        void showBottomDistrictList(String data);

        void showActivityIndex(String data);

        void showActivityBanner(String data);

        void showHomeBrand(String data);

        void showDistrictIndex(String data);

        void showSeckillBanner(String data);

        void showBannerList(String data);

        void showHomeGoods(String data);
    }

    interface Model extends IModel {

        /**
         * A raw HashMap accepts any key and value types, so a mistyped key or value still compiles
         * and shows up only at run time.
         */
        Observable getProductList(HashMap params);

        Observable getBrandList(HashMap params);

        Observable getBottomDistrictBanner(HashMap params);

        Observable getBottomDistrictList(HashMap params);

        Observable getActivityIndex(HashMap params);

        Observable getActivityBanner(HashMap params);

        Observable getHomeBrand(HashMap params);

        Observable getDistrictIndex(HashMap params);

        Observable getSeckillBanner(HashMap params);

        Observable getBannerList(HashMap params);

        Observable getHomeGoods(HashMap params);
    }
}
