/*
 * Declares a one-request contract: getGoodsdetail takes a HashMap<String, String> and returns a
 * raw Observable, whose item is cast to RegionGoodsDetail before showGoodsdetail receives it.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.RegionGoodsDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewcomerAreaDetailContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showGoodsdetail(RegionGoodsDetail goodsDetail);
    }

    interface Model extends IModel {

        Observable getGoodsdetail(HashMap<String, String> params);
    }
}
