package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * The old tablet's home tab (ManageFragment). It reads what the phone's manage tab reads, so the
 * Model is that tab's; each View callback takes the decoded JSON text, "" when there is none.
 */
public interface ManageContract {
    interface View extends IView {

        void showgetInfoByToken(String data);

        void showIndexstat(String data);

        void showBannerList(String data);

        void showManageApplication(String data);

        void showNoreadsData(String data);
    }

    interface Model extends NewPhoneManageContract.Model {
    }
}
