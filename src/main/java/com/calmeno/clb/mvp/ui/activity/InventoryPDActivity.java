/*
 * Counts stock by barcode, a code at a time, on top of the inherited NewAddInventoryPDActivity.
 * Pressing OK with a code asks the presenter for that code's product; showInventoryList gets the
 * product list and passes the first match to count, and showAddStock clears the input and redraws
 * the summary of the inherited counted list. Clearing empties counted, and submitting goes through
 * the inherited confirm.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddInventoryPDComponent;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.InventoryPDPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabAddPdAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 盘点 by barcode: a code typed or scanned into input_code and 确定 finds its product (inventory_list) and asks its
 * counted number (inStockByBarcode), as the new stock count does; 已盘 shows the last one and the total, 清空 drops
 * the count, 提交 goes on to the count's confirmation (NewAddPDConfirmActivity).
 */
public class InventoryPDActivity extends NewAddInventoryPDActivity<InventoryPDPresenter> {
    TextView tvChenge;
    RelativeLayout rlGroup1;
    TextView mTitle;
    TextView tvTotal;
    ClearEditText cetCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component builds the presenter and injects it into this activity.
        DaggerNewAddInventoryPDComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_inventory_p_d;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("盘点");
        // Points the inherited etSearch field at the code box, so inherited code that uses
        // etSearch works on the typed code.
        etSearch = cetCode;
        mAdapter = new NewTabAddPdAdapter(new ArrayList<>());
        // Draws the summary from counted as it stands when the screen opens.
        showCounted();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.btn_ok:
                // An empty code is stopped here with a message and no request is sent.
                if (TextUtils.isEmpty(cetCode.getText())) {
                    DialogUtil.showFail("请输入商品条码");
                } else {
                    getData();
                }
                break;
            case R.id.inventory_pd_delect:
                // Drops every counted entry; the summary then shows 0 kinds and hides the
                // last-entry row.
                counted.clear();
                showCounted();
                break;
            case R.id.inventory_pd_submit:
                confirm("");
                break;
        }
    }

    /** The product of the code is counted; a code that names none says so. */
    @Override
    public void showInventoryList(String data) {
        // Empty data counts as no match; when several products share the code, only the first one
        // is counted.
        ArrayList<NewInventoryData> list = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryData>>() {
                }.getType());
        if (list.isEmpty()) {
            DialogUtil.showFail("未找到该商品");
        } else {
            count(list.get(0));
        }
    }

    @Override
    public void showAddStock(Boolean data) {
        // The inherited handling runs first, then the code box is emptied for the next scan and
        // the summary is redrawn.
        super.showAddStock(data);
        cetCode.setText("");
        showCounted();
    }

    private void showCounted() {
        // The last element of counted is treated as the most recent entry.
        NewAddPDBean last = counted.isEmpty() ? null : counted.get(counted.size() - 1);
        rlGroup1.setVisibility(last == null ? View.GONE : View.VISIBLE);
        tvChenge.setText(last == null ? "" : last.getName() + " 实盘 " + last.getNumbers());
        // The total counts entries, not units: three entries show "已盘 3 种" whatever their numbers
        // are.
        tvTotal.setText("已盘 " + counted.size() + " 种");
    }
}
