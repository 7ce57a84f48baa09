/*
 * Declares the MVP contract for a main screen: Model lists the requests, each returning an RxJava
 * Observable, and View lists the callbacks that receive their results. Only getCheckrecharge,
 * getOrderDetail, getPermissionsTree and logout declare an element type. Each of those types
 * matches the argument of one View callback, so its item can be passed on unchanged. Every other
 * request returns a raw Observable and takes a raw HashMap, so the compiler checks neither the
 * parameter types nor the emitted types.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewPadMainActivityContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showCheckrechargeData(Checkrecharge data);

        void showScreenImgData(String data);


        void showgetInfoByToken(String data);

        void showTicketsInfo(String data);

        void showJpushInfo(String data);

        void showPushState(Boolean data);

        void getOrderDetailResult(MeituanOrderDetail data);

        /**
         * Takes the list exactly as getPermissionsTree emits it, so the emitted ArrayList<Tree>
         * needs no cast or copy.
         */
        void PermissionsTreeResult(ArrayList<Tree> trees);

        void logoutResult(Boolean data);


        void showCashierPrinterInfo(String data);

        void showFosterConsumePrinter(String data);

        void showFosterProtocolPrinter(String data);


        void showFosterDepositPrinter(String data);

        void showRechargePrintInfo(String data);

        void showWMallOrderInfo(String data);

    }

    interface Model extends IModel {

        Observable<Checkrecharge> getCheckrecharge();

        /**
         * With a raw Observable the subscriber receives Object and must cast it, here to the
         * String a callback such as showScreenImgData takes.
         */
        Observable getScreenImg(HashMap params);

        Observable getInfoByToken(HashMap params);

        Observable getTicketsInfo(HashMap params);

        Observable getJpushInfo(HashMap params);

        Observable updateDevice(HashMap params);

        Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> params);

        Observable<ArrayList<Tree>> getPermissionsTree(String token, int from);

        Observable<Boolean> logout(String token);

        Observable getCashierPrinter(HashMap params);

        Observable getFosterConsumePrinter(HashMap params);

        Observable getFosterProtocolPrinter(HashMap params);

        Observable getFosterDepositPrinter(HashMap params);

        Observable getRechargePrintInfo(HashMap params);

        Observable getWMallOrderInfo(HashMap params);
    }
}
