/*
 * Runs the gift-promotion screen with its own layout, title and act names, plus an add-on price.
 * initData lets the parent fill everything, then loads clear_add_money and locks it in detail
 * mode. putOwn sends add_money in place of the gift count.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

/**
 * 新增/编辑/详情 换购活动: as a gift promotion, with the sum added to buy the goods (clear_add_money); saved with
 * add_buy_activity / edit_buy_activity.
 */
public class AddNewActivityBuyActivity extends AddNewActivityGiftActivity {
    @BindView(R.id.clear_add_money)
    NewClearEditText clearAddMoney;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_new_buy;
    }

    @Override
    protected String title() {
        return "换购活动";
    }

    @Override
    protected String kind() {
        return "buy_activity";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (data != null) {
            clearAddMoney.setText(data.getAdd_money());
        }
        // Only detail mode ("2") locks the field; the parent has read typeFrom by now.
        clearAddMoney.setEnabled(!typeFrom.equals("2"));
    }

    @Override
    protected boolean putOwn(HashMap<String, String> keys) {
        // Returning false stops submit before any other key is added. gift_num is never sent,
        // since the parent's putOwn is not called.
        if (TextUtils.isEmpty(clearAddMoney.getText().toString().trim())) {
            ToastUtils.showToast("请输入换购加价");
            return false;
        }
        keys.put("add_money", clearAddMoney.getText().toString().trim());
        return true;
    }
}
