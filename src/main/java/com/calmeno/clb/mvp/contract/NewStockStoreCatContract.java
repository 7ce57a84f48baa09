package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The mall home's 猫用 page: its banners (act banner_list) and hot-selling products (act hotselllist),
 * both handed over as the decoded JSON text.
 */
public interface NewStockStoreCatContract {
    interface View extends IView {

        void showBannerList(String data);

        void showHotselllist(String data);
    }

    interface Model extends IModel {

        Observable getBannerList(HashMap params);

        Observable getHotselllist(HashMap params);
    }
}
