package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only getCartlist and getCouponList declare element types. The other Model calls emit untyped
 * values.
 */
public interface OneKeyBehalfNewComfirmContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void showCartlist(List<OneKeyBehalConfirmDetail> result,int type);
        void showcommitorderData(OrderResult data);
        void showCouponListResult(ArrayList<Coupon> coupons, int currPage);
        void show_repurchase_region(String data);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        /**
         * The three strings are positional and share one type, so the compiler does not catch
         * them being passed in the wrong order.
         */
        Observable<ArrayList<OneKeyBehalConfirmDetail>> getCartlist(String act,String addressId,String couponId);   //获取购物车列表
        Observable getcommitorderData(HashMap<String, String> params);
        Observable<ArrayList<Coupon>> getCouponList(HashMap params);
        Observable get_repurchase_region(HashMap<String, String> params);
    }
}
