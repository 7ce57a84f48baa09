package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.Version;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Version check and update download shared by the phone and pad main screens. The screens build
 * MainPresenter by hand with themselves as the View.
 */
public interface MainContract {
    interface View extends IView {

        void renderVersion(Version version);

        /**
         * The shop's figures of the day for the home page.
         */
        void indexStatResult(IndexStat indexStat);

        RxPermissions getRxPermissions();

        /**
         * Storage is granted: the download of the version's apk may start.
         */
        void onRequestPermissionSuccess(Version version);

        /**
         * Network access is granted: the version check may run again.
         */
        void onRequestNetPermissionSuccess();
    }

    interface Model extends IModel {

        /**
         * Emits the newest version when the server has one, nothing otherwise.
         */
        Observable<Version> GetVersion(String act, String versionName, int versionCode, String sysType, String channel, String device);
    }
}
