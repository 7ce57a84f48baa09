/*
 * Reads a page of items and the levels list together, copies the chosen level's rate onto each
 * item, and sends single rate changes. The kind field picks services or goods, both for the list
 * act and for the rate key prefix. forProducts must therefore run before the first list or change
 * call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.entity.Service;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提成详细设置: the services (or, after forProducts, the goods) in pages of 20, each with the level's rate for it;
 * a change "ID_VALUE" is kept on the level as its ser_csn_ID (pro_csn_ID) rate.
 */
@ActivityScope
public class ServiceSetPresenter extends ClerkBasePresenter<ServiceSetContract.Model, ServiceSetContract.View> {
    /**
     * Either ser or pro. It chooses between service_list and product_list and forms the prefix of
     * every rate key.
     */
    private String kind = "ser";

    @Inject
    public ServiceSetPresenter(ServiceSetContract.Model model, ServiceSetContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }

    /** The goods' rates (ProductSetListActivity) instead of the services'. */
    public void forProducts() {
        // Takes effect only for later list and change calls; nothing on this instance switches
        // back to ser.
        kind = "pro";
    }

    public void getServiceList(boolean pullToRefresh, String token, int groupId, int offset) {
        // The lambda receives the page number to fetch and returns the Observable for that page.
        page(pullToRefresh, offset, page -> {
            Observable<ArrayList<Service>> items = mModel.list(params(token, "act", "pro".equals(kind) ? "product_list" : "service_list",
                    "p", String.valueOf(page), "rollpage", String.valueOf(PAGE_SIZE)), Service.class);
            // Only the first 100 levels are fetched. If the chosen level lies beyond them, every
            // item's commission stays as parsed.
            Observable<ArrayList<JsonObject>> levels = mModel.list(params(token, "act", "manager_group_list", "p", "1", "rollpage", "100"), JsonObject.class);
            // zip emits once both lists have arrived and fails if either request fails.
            return Observable.zip(items, levels, (list, groups) -> {
                for (JsonObject group : groups) {
                    if (!String.valueOf(groupId).equals(group.has("groupid") ? group.get("groupid").getAsString() : "")) continue;
                    for (Service item : list) {
                        // For example, kind ser and item id 12 give the key ser_csn_12. A matching
                        // level holding ser_csn_12 = 5 sets commission to "5"; a missing key sets
                        // "0".
                        String rate = kind + "_csn_" + item.id;
                        item.commission = group.has(rate) ? group.get(rate).getAsString() : "0";
                    }
                }
                return list;
            });
        }, mRootView::renderServiceListResult);
    }

    public void changeService(String token, int groupId, String idValue) {
        // idValue must contain an underscore. "12_5" splits at index 2 into id 12 and value 5,
        // which sends ser_csn_12=5. lastIndexOf keeps earlier underscores inside the id, and with
        // no underscore the substring call throws.
        int split = idValue.lastIndexOf('_');
        // Success means the first answer element is "0".
        request(mModel.change(params(token, "act", "set_csn", "groupid", String.valueOf(groupId),
                kind + "_csn_" + idValue.substring(0, split), idValue.substring(split + 1))),
                answer -> mRootView.changeServiceResult("0".equals(answer[0])));
    }
}
