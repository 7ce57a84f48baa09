/*
 * Lists the member levels fetched by member_level_list and keeps that list current. Adding through
 * a small dialog and deleting after a confirm both go through the presenter's submit, and a true
 * showState reloads the list and sets RESULT_OK for the caller. Tapping a row opens
 * NewMenberDiscountActivity for a result, and only a RESULT_OK from it triggers a reload. The
 * presenter answers reads through showData with the list as JSON and writes through showState.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.NewMenberLevelPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级: the shop's member levels with the points each needs and its discounts (member_level_list); 添加等级 adds
 * one (add_member_level), a row opens its discounts (NewMenberDiscountActivity), 删除 deletes it (delete_member_level).
 */
public class NewMenberLevelActivity extends BaseActivity<NewMenberLevelPresenter> implements NewIntegralContract.View {
    /**
     * Request code that ties the discount screen's result back to onActivityResult.
     */
    private static final int CODE_EDIT = 1;
    private BaseQuickAdapter<UserLevel, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new NewMenberLevelPresenter(appComponent, this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_menber_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("会员等级");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new BaseQuickAdapter<UserLevel, BaseViewHolder>(R.layout.item_menber_level, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, UserLevel item) {
                // A level without points shows 所需积分 0, and both discounts go through discount() so
                // they read as, for example, 商品8.5折 服务不打折. main and tv_delete are registered so
                // the child click listener below receives them.
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_integral, "所需积分 " + (TextUtils.isEmpty(item.getIntegral()) ? "0" : item.getIntegral()))
                        .setText(R.id.tv_discount, "商品" + discount(item.getProduct_discount()) + " 服务" + discount(item.getService_discount()))
                        .addOnClickListener(R.id.main, R.id.tv_delete);
            }
        });
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_new_empty, recyclerview, false));
        // Both registered children land here. tv_delete asks for confirmation first; any other
        // view (the row's main view) opens the editor with the level as "data".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserLevel level = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_delete) {
                DialogUtil.showCommonConfirm(this, "确定删除等级 " + level.getName() + " 吗?", v -> mPresenter.submit(AppUtils.getHashMapData(
                        AppUtils.getRequestData("act", "delete_member_level", "id", level.getId()))), null);
            } else {
                startActivityForResult(new Intent(this, NewMenberDiscountActivity.class).putExtra("data", level), CODE_EDIT);
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(v -> addLevel());
        getData();
    }

    /**
     * Empty or 10 and above reads as no discount, so a level added with 10 shows 不打折, while "9"
     * shows "9折". A non-empty value must parse as a float.
     */
    private static String discount(String value) {
        return TextUtils.isEmpty(value) || Float.parseFloat(value) >= 10 ? "不打折" : value + "折";
    }

    private void addLevel() {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_menber_level);
        TextView name = dialog.findViewById(R.id.et_name);
        TextView integral = dialog.findViewById(R.id.et_integral);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // Only the name is checked. Points are sent as typed, and both discounts start at 10,
        // shown as no discount, until they are edited on the discount screen.
        dialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                DialogUtil.showFail("请输入等级名称");
                return;
            }
            mPresenter.submit(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member_level",
                    "name", name.getText().toString().trim(), "integral", integral.getText().toString().trim(),
                    "product_discount", "10", "service_discount", "10")));
            // The dialog closes as soon as the request is handed over, and the outcome arrives
            // later through showState or showMessage.
            dialog.dismiss();
        });
        dialog.show();
    }

    private void getData() {
        // Fetches one page of up to 100 levels, and levels beyond that page are not requested.
        mPresenter.getData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_level_list", "p", "1", "rollpage", "100")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_EDIT && resultCode == RESULT_OK) getData();
    }

    @Override
    public void showData(String data) {
        // An empty reply keeps the rows already shown.
        if (TextUtils.isEmpty(data)) return;
        List<UserLevel> levels = new Gson().fromJson(data, new TypeToken<ArrayList<UserLevel>>() {
        }.getType());
        mAdapter.setNewData(levels);
    }

    @Override
    public void showState(Boolean state) {
        // Shared by add and delete: either success marks the result for the caller and reloads the
        // list.
        if (state) {
            setResult(RESULT_OK);
            getData();
        }
    }

    @Override
    public void showMessage(String message) {
        DialogUtil.showFail(message);
    }
}
