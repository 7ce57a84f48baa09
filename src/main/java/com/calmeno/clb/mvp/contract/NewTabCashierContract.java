/*
 * Declares a cashier-tab contract of ten Model requests, each returning a raw Observable; all but
 * getAppNotice take a raw HashMap. View has nine callbacks taking Strings, Booleans, an AppNotice
 * or a ReceiveData.BaseResponse, so each emitted Object is cast before it is passed on.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AppNotice;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabCashierContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showMemberListData(String data);

        void showManagerLis(String data);

        void showChanageProState(Boolean data);

        void showSeviceData(String data);

        /**
         * Takes the nested ReceiveData.BaseResponse itself rather than an extracted payload,
         * unlike the String callbacks around it.
         */
        void showConsumeListData(ReceiveData.BaseResponse data);

        void showAppNotice(AppNotice data);

        void showCancelledNumber(String data);

        void showUserDetail(String data);

        void showChangeActiveNumbers(Boolean data);
    }

    interface Model extends IModel {

        Observable getManagerList(HashMap params);

        Observable getMemberList(HashMap params);

        Observable chanagePro(HashMap params);

        Observable getAwaitSeviceData(HashMap params);

        Observable getConsumeListData(HashMap params);

        Observable getAppNotice();

        Observable createCancelledNumber(HashMap params);

        Observable getUserDetailById(HashMap params);

        Observable forceFosterOver(HashMap params);

        Observable getChangeActiveNumbers(HashMap params);
    }
}
