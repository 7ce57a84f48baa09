package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BindStoreDiscount;

import io.reactivex.Observable;

/**
 * Contract of the products that one coupon applies to (coupon_pro_list), page by page.
 */
public interface BindStoreDiscountContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showData(BindStoreDiscount data);
    }

    interface Model extends IModel {

        Observable getData(int page, int rollpage, String couponId);
    }
}
