package com.calmeno.clb.mvp.presenter;

import android.content.Context;

import com.calmeno.clb.mvp.ui.activity.ElemeOrderManageActivity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Presenter of the Eleme order's reminder reply and cancel screens: posts the order's change to the Eleme controller.
 */
public class ElemeReminderReplyPresenter extends BasePresenter<IModel, IView> {
    private final Context context;

    public ElemeReminderReplyPresenter(Context context) {
        this.context = context;
    }

    public void commitOrder(Map<String, String> params, Consumer<String> done) {
        ElemeOrderManageActivity.post(context, params, done);
    }
}
