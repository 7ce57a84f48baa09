/*
 * Staff management screen: a paged clerk list, deleting a clerk, the level and shop lists used by
 * pickers, and saving a clerk. Reads and writes go through the ClerkBasePresenter helpers. Writes
 * succeed when answer[0] is "0", and answer[1] carries the message. This class overrides posts so
 * empty strings are dropped as well as nulls, for example a shopid of "" is not posted.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.utils.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 店员管理: the list is read in pages of 20 from the count already shown (offset).
 */
@ActivityScope
public class ClerkManagePresenter extends ClerkBasePresenter<ClerkManageContract.Model, ClerkManageContract.View> {

    /**
     * The model, view and shared objects all go to ClerkBasePresenter.
     */
    @Inject
    public ClerkManagePresenter(ClerkManageContract.Model model, ClerkManageContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }

    /**
     * With refresh on, this always reads p=1. Otherwise offset 20 gives p=2, and offset 7 renders
     * an empty list without a request.
     */
    public void getClerkList(boolean pullToRefresh, String token, String shopid, int offset) {
        page(pullToRefresh, offset, page -> mModel.list(params(token, "act", "manager_list", "shopid", shopid, "p", String.valueOf(page),
                "rollpage", String.valueOf(PAGE_SIZE)), Clerk.class), mRootView::renderClerkListResult);
    }

    /**
     * The server's message goes to the view with the flag.
     */
    public void deleteClerk(String token, int id) {
        request(mModel.change(params(token, "act", "manager_delete", "id", String.valueOf(id))),
                answer -> mRootView.deleteClerkResult("0".equals(answer[0]), answer[1]));
    }

    /**
     * Reads one page of up to 100 levels in one call, with no paging, to fill the picker.
     */
    public void getLevels(String token) {
        request(mModel.list(params(token, "act", "manager_group_list", "p", "1", "rollpage", "100"), ClerkLevel.class), mRootView::renderLevels);
    }

    /**
     * Sends only act and token, so the server's full shop list comes back unpaged.
     */
    public void getShops(String token) {
        request(mModel.list(params(token, "act", "shop_list"), Shop.class), mRootView::renderShops);
    }

    /** Adds the clerk (no id) or saves its edit. */
    public void saveClerk(String token, HashMap<String, String> clerk) {
        // This changes the caller's map: act is chosen by whether an id key is present, and token
        // is added. The map then goes out as given, without the params filter.
        clerk.put("act", clerk.containsKey("id") ? "manager_edit" : "manager_add");
        clerk.put("token", token);
        request(mModel.change(AppUtils.getHashMapData(clerk)), answer -> mRootView.saveClerkResult("0".equals(answer[0]), answer[1]));
    }

    /** An empty field (no shop picked) is not posted either. */
    @Override
    protected boolean posts(String value) {
        // Null values are also dropped.
        return value != null && !value.isEmpty();
    }
}
