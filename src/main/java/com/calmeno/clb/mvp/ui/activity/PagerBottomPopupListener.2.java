package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.mvp.presenter.StockStoreSearchResultPresenter;
import com.calmeno.clb.utils.DialogUtil;

class PagerBottomPopupListener implements DialogUtil.listenerData {
    final StockStoreSearchResultActivity.PagerBottomPopup popup;

    PagerBottomPopupListener(StockStoreSearchResultActivity.PagerBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void ok(String numbers) {
        Log.e("print", "ok: " + numbers);
        // Empty input is ignored. Text that is not a number makes parseInt throw. Parsing and
        // turning the value back into a string normalises it, so "007" is sent as "7".
        if (!TextUtils.isEmpty(numbers)) {
            ((StockStoreSearchResultPresenter) popup.activity.mPresenter).addStockStoreProduct(popup.activity.id, popup.activity.propertyID, "" + Integer.parseInt(numbers));
        }
    }
}
