package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The old tablet's home tab (ManageFragment). It reads what the phone's manage tab reads, so the
 * Model is that tab's, and the counts of waiting service orders and fosters; each View callback
 * takes the decoded JSON text, "" when there is none, and each count the list's record count.
 */
public interface ManageContract {
    interface View extends IView {

        void showgetInfoByToken(String data);

        void showIndexstat(String data);

        void showBannerList(String data);

        void showManageApplication(String data);

        void showNoreadsData(String data);

        void showYuyueCount(String count);

        void showJiyangCount(String count);
    }

    interface Model extends NewPhoneManageContract.Model {

        Observable<String> getYuyueCount(HashMap<String, String> params);

        Observable<String> getJiyangCount(HashMap<String, String> params);
    }
}
