/*
 * Pairs a raw-typed getData call with showData, which receives an ArrayList of Promotion. The call
 * takes an agent id and a brand id as Strings, plus two ints, p and rollpage.
 */
package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.Promotion;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 品牌促销: a page of one brand's promoted products.
 */
public interface PromotionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(ArrayList<Promotion> data);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable getData(String agentId, String brandId, int p, int rollpage);
    }
}
