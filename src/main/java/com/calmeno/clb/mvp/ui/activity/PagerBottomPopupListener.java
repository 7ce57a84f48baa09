package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.mvp.presenter.OneKeyBehalfPresenter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

/**
 * Handles the quantity confirmed in a OneKeyBehalfActivity popup. A spec must be chosen first;
 * only then is stock added for the product.
 */
class PagerBottomPopupListener implements DialogUtil.listenerData {
    final OneKeyBehalfActivity.PagerBottomPopup popup;

    PagerBottomPopupListener(OneKeyBehalfActivity.PagerBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void ok(String data) {
        Log.e("print", "ok: "+data);
        if (TextUtils.isEmpty(popup.activity.propertyID)) {
            ToastUtils.showToast("请选择规格");
        } else {
            // Empty input is ignored. parseInt normalises the text, so "007" is sent as "7".
            if (!TextUtils.isEmpty(data)) {
                ((OneKeyBehalfPresenter) (popup.activity.mPresenter))
                        .addStockStoreProduct(popup.activity.id, popup.activity.propertyID, "" + Integer.parseInt(data));

            }
        }
    }
}
