package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Coupon;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface StoreDiscountContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void renderCouponListResult(ArrayList<Coupon> coupons);
        void renderGetCodeResult(boolean success);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        /**
         * There are two getCouponList overloads: this one takes explicit type, page, size and flag
         * arguments, the next a params map. Both emit a typed coupon list.
         */
        Observable<ArrayList<Coupon>> getCouponList(String type, int pageNumber, int size, boolean flag);   //获取优惠券列表
        Observable<ArrayList<Coupon>> getCouponList(HashMap params);   //获取优惠券列表
        Observable<Boolean> getCode(HashMap params);   //领取优惠券
    }
}
