package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

/**
 * 店铺认证: the province and city lists, image uploads (ID card, licence and shop photos) and the
 * submission of the certification.
 */
public interface ReviewContract {
    interface View extends IView {

        void showProvinceData(String data);

        void showCityListsData(String data);

        /**
         * The uploaded image's address for the slot it was picked for.
         */
        void showUploadImage(int slot, String url);

        void submitResult(Boolean success);
    }

    interface Model extends IModel {

        Observable<String> getAreaLists(HashMap<String, String> map);

        Observable<String> uploadImage(File file);

        Observable<Boolean> submitReview(HashMap<String, String> map);
    }
}
