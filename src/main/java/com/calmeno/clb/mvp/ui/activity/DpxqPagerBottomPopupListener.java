package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.mvp.presenter.DpxqPresenter;
import com.calmeno.clb.utils.DialogUtil;

/**
 * Handles confirmation of the popup's text input for DpxqActivity. The activity's presenter must
 * be a DpxqPresenter for the cast to succeed.
 */
class DpxqPagerBottomPopupListener implements DialogUtil.listenerData {
    final DpxqActivity.PagerBottomPopup popup;
    DpxqPagerBottomPopupListener(DpxqActivity.PagerBottomPopup popup) {
        this.popup=popup;
    }
    @Override
    public void ok(String content) {
        Log.e("print", "ok: "+content );
        // Empty input is ignored, and non-numeric text makes parseInt throw. Otherwise the number
        // is re-formatted, so "007" is sent as "7".
        if (!TextUtils.isEmpty(content)){
            ((DpxqPresenter) popup.activity.mPresenter).addStockStoreProduct(popup.activity.id,popup.activity.propertyID,""+Integer.parseInt(content));
        }

    }
}
