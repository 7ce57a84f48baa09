package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.mvp.presenter.NewStockStoreCommodityDetailPresenter;
import com.calmeno.clb.utils.DialogUtil;

/**
 * Dialog callback that sends the entered quantity to addStockStoreProduct with the activity's id
 * and propertyID.
 */
class NewStockStoreCommodityDetailActivity$PagerBottomPopup$1 implements DialogUtil.listenerData {
    final NewStockStoreCommodityDetailActivity.PagerBottomPopup popup;

    NewStockStoreCommodityDetailActivity$PagerBottomPopup$1(NewStockStoreCommodityDetailActivity.PagerBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void ok(String str) {
        Log.e("print", "ok: " + str);
        // Empty input is ignored. Text that is not a number makes Integer.parseInt throw, and
        // leading zeros are dropped, so "007" is sent as "7".
        if (!TextUtils.isEmpty(str)) {
            ((NewStockStoreCommodityDetailPresenter) this.popup.this$0.mPresenter).addStockStoreProduct(this.popup.this$0.id, this.popup.this$0.propertyID, Integer.parseInt(str) + "");
        }
    }
}
