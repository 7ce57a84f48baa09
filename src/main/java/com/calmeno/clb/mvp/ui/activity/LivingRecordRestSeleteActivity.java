package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.calmeno.clb.R;

/**
 * 选择活体: 活体管理's list (LivingRecordActivity) of the animals not yet sold (state 0), searched, scanned or filtered
 * as there; a row picks its animal, handed back as "data" (LivingListData).
 */
public class LivingRecordRestSeleteActivity extends LivingRecordActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        state = fixedState = "0";
        super.initData(savedInstanceState);
        navTitle.setText("选择活体");
    }

    @Override
    protected void rows() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.layoutMain) return;
            setResult(RESULT_OK, new Intent().putExtra("data", mAdapter.getItem(position)));
            finish();
        });
    }
}
