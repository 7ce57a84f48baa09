/*
 * Declares a management-screen contract. Six Model requests return raw Observables whose items
 * reach String callbacks after a cast. getActivitList takes nothing and emits
 * ArrayList<InviteActivit>, the exact type showActivitListResult takes.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InviteActivit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewPhoneManageContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showShouqianbaState(String data);

        void showgetInfoByToken(String data);

        void showIndexstat(String data);

        void showBannerList(String data);

        void showManageApplication(String data);

        void showNoreadsData(String data);

        void showActivitListResult(ArrayList<InviteActivit> data);
    }

    interface Model extends IModel {

        Observable getShouqianbaState(HashMap params);

        Observable getInfoByToken(HashMap params);

        Observable getIndexstat(HashMap params);

        Observable getBannerList(HashMap params);

        /**
         * This is the only map here typed HashMap<String, String>; the other five are raw and
         * accept any key and value types.
         */
        Observable getManageApplication(HashMap<String, String> params);

        Observable getnoreadsData(HashMap params);

        Observable<ArrayList<InviteActivit>> getActivitList();
    }
}
