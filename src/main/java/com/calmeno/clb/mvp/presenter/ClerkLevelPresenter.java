/*
 * Staff-level screen: lists levels in pages, and adds, renames, deletes and sets commission rates
 * on a level. Every call builds its post with the inherited params, which drops null fields and
 * adds the token. Writes read the model's answer array, where element 0 equal to "0" means success
 * and element 1 is the message.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 店员级别: the list in pages of 20 from the count shown; the writes answer whether the server took them.
 */
@ActivityScope
public class ClerkLevelPresenter extends ClerkBasePresenter<ClerkLevelContract.Model, ClerkLevelContract.View> {

    /**
     * All six arguments go up to ClerkBasePresenter, which keeps the four shared objects.
     */
    @Inject
    public ClerkLevelPresenter(ClerkLevelContract.Model model, ClerkLevelContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }

    /**
     * Reads the page that follows offset: offset 40 without refresh reads p=3, while offset 45
     * renders an empty list and sends nothing. A null key is left out of the post.
     */
    public void getClerkLevelList(boolean pullToRefresh, String token, String key, int offset) {
        page(pullToRefresh, offset, page -> mModel.list(params(token, "act", "manager_group_list", "keyword", key, "p", String.valueOf(page),
                "rollpage", String.valueOf(PAGE_SIZE)), ClerkLevel.class), mRootView::renderClerkLevelListResult);
    }

    /**
     * The view gets only the success flag, not the message.
     */
    public void addClerkLevel(String token, String name) {
        request(mModel.change(params(token, "act", "add_manager_group", "name", name)), answer -> mRootView.addClerkLevelResult("0".equals(answer[0])));
    }

    /**
     * The level id is posted under "manager_id".
     */
    public void editClerkLevel(String token, String groupid, String name) {
        request(mModel.change(params(token, "act", "modify_manager_group", "manager_id", groupid, "name", name)),
                answer -> mRootView.editClerkLevelResult("0".equals(answer[0])));
    }

    /**
     * Unlike add and edit, this also passes the server's message (answer[1]) to the view.
     */
    public void deleteClerkLevel(String token, int groupid) {
        request(mModel.change(params(token, "act", "delete_manager_group", "manager_id", String.valueOf(groupid))),
                answer -> mRootView.deleteClerkLevelResult("0".equals(answer[0]), answer[1]));
    }

    /**
     * Here the id is posted as "groupid". Any rate left null is not posted at all.
     */
    public void editClerkLevelCSN(String token, String groupid, String pro, String ser, String jy, String living) {
        request(mModel.change(params(token, "act", "set_csn", "groupid", groupid, "pro_com", pro, "ser_com", ser, "jy_com", jy,
                "living_com", living)), answer -> mRootView.editClerkLevelCSNResult("0".equals(answer[0])));
    }
}
