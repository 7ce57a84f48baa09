/*
 * Declares the View callbacks and Model requests for payment selection: unified orders, an Alipay
 * signature string, and a set of Xiaoye/XiaoYe calls. Only getUnifiedOrder has a typed Observable.
 * Every other Model method returns a raw Observable whose element type the caller must know. Most
 * results reach the View as plain strings, and three arrive as ReceiveData.BaseResponse.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PaySelectContract {
    //对于经常改动的类，使用接口描述，如MVP的各个类等
    //可定义 View 显示数据完成后的回调接口
    interface View extends IView {
        void getUnifiedOrderResult(UnifiedOrder result);
        void showUnifiedOrderWeCaht(UnifiedOrderWeCaht result);
        void showAli(String result);     //获取支付宝支付签名+公钥的字符串
        void showXiaoBankCard(String result);
        void showLoginXiaoye(ReceiveData.BaseResponse result);
        void showMyXiaoYegetCustRef(String result);
        void showMyXiaoYeWhiteBar(String result);
        void showMyXiaoYeAuditState(ReceiveData.BaseResponse result);
        void showCheckPWD(String result);
        void showBillTrial(String result);
        void showAuditStatus(ReceiveData.BaseResponse result);
    }
    //定义 Model 处理数据方法
    interface Model extends IModel {
        /**
         * All four arguments are positional Strings, so the compiler does not catch them being
         * passed in the wrong order.
         */
        Observable<UnifiedOrder> getUnifiedOrder(String orderId, String accountType, String IP, String deviceInfo);
        /**
         * Takes the same first three positional strings as getUnifiedOrder, but no deviceInfo, and
         * its Observable is untyped.
         */
        Observable getUnifiedOrderWeCaht(String orderId, String accountType, String IP);
        Observable getAli(HashMap<String, String> params);              //获取支付宝签名+公钥字符串值
        Observable getMyXiaoBankCard(HashMap<String, String> params);
        /**
         * These map-based calls take a String-to-String params map; the keys each one needs are
         * not fixed by the interface.
         */
        Observable loginXiaoye(HashMap<String, String> params);
        Observable getMyXiaoYegetCustRef(HashMap<String, String> params);
        Observable getMyXiaoYeWhiteBar(HashMap<String, String> params);
        Observable getMyXiaoYeAuditState(HashMap<String, String> params);
        Observable getCheckPWD(HashMap<String, String> params);
        Observable getBillTrial(HashMap<String, String> params);
        Observable getAuditStatus(HashMap<String, String> params);
    }
}
