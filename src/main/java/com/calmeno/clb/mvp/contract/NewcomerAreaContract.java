/*
 * Declares a newcomer-area contract. getGoodsdetail takes a String map and the other three
 * requests take raw HashMaps. All four return raw Observables, and View receives a
 * RegionGoodsDetail or Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.RegionGoodsDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewcomerAreaContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showGoodsdetail(RegionGoodsDetail goodsDetail);

        void show_unconsume_region(String data);

        void show_has_shopping(String data);

        void show_unconsume_region_product(String data);
    }

    interface Model extends IModel {

        /**
         * The only typed map here, so non-String keys or values are rejected at compile time.
         */
        Observable getGoodsdetail(HashMap<String, String> params);

        Observable get_unconsume_region(HashMap params);

        Observable get_has_shopping(HashMap params);

        Observable get_unconsume_region_product(HashMap params);
    }
}
