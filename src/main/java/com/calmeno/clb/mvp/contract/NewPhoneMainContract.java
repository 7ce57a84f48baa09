/*
 * Declares the contract for a phone main screen: Model holds the requests, each returning an
 * RxJava Observable, and View holds the callbacks that receive results. Only getCheckrecharge,
 * getOrderDetail, getPermissionsTree and logout declare an element type, and each matches the
 * argument of one View callback. Every other request returns a raw Observable, so subscribers
 * receive Object and cast it before calling a String, Boolean, list or StockStore callback.
 * Parameters arrive as raw HashMaps, as a bare token String, or not at all.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewPhoneMainContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showCheckrechargeData(Checkrecharge data);

        void showJpushInfo(String data);

        void showgetInfoByToken(String data);

        void showPushState(Boolean data);

        void showBrandList(ArrayList<Brand1> data);

        void showTicketsInfo(String data);

        void showSysNotice(String data);

        void showUpdateNotice(Boolean data);

        void getOrderDetailResult(MeituanOrderDetail data);

        void PermissionsTreeResult(ArrayList<Tree> trees);

        void logoutResult(Boolean data);


        void showCashierPrinterInfo(String data);

        void showFosterConsumePrinter(String data);

        void showFosterProtocolPrinter(String data);

        void showAdreaDMark(Boolean data);

        void showInvitationTask(String data);

        void showInvitationTaskRead(String data);

        void showgetGoodsRegionData(StockStore data);

        void showAdlistImg(String data);

        void showFosterDepositPrinter(String data);

        void showRechargePrintInfo(String data);

        void showKPData(String data);

    }

    interface Model extends IModel {

        Observable<Checkrecharge> getCheckrecharge();


        Observable getInfoByToken(HashMap params);

        Observable getInvitationTaskRead(HashMap params);


        /**
         * Takes the token directly rather than a map. Its raw result must be cast before it can
         * reach a typed callback such as showBrandList, which takes ArrayList<Brand1>.
         */
        Observable getBrandList(String token);

        Observable getTicketsInfo(HashMap params);

        Observable getJpushInfo(HashMap params);

        Observable updateDevice(HashMap params);

        /**
         * Takes no parameters, so the caller cannot pass per-call values to this request or to
         * updateNotice below.
         */
        Observable getSysNotice();

        Observable updateNotice();

        Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> params);

        Observable<ArrayList<Tree>> getPermissionsTree(String token, int from);

        Observable<Boolean> logout(String token);

        Observable getCashierPrinter(HashMap params);

        Observable getFosterConsumePrinter(HashMap params);

        Observable getFosterProtocolPrinter(HashMap params);

        Observable AdreaDMark(String token);

        Observable getInvitationTask(HashMap params);


        Observable getAdlistImg();

        Observable getKPData(HashMap params);

        Observable getFosterDepositPrinter(HashMap params);

        Observable getRechargePrintInfo(HashMap params);

        /**
         * Parameterless and raw, while showgetGoodsRegionData expects a StockStore, so the emitted
         * Object needs a cast to that type before it is passed on.
         */
        Observable getGoodsRegionData();
    }
}
