/*
 * Lists the livestock kinds (living_type_list) through LivingKindManagePresenter, then either
 * returns one of them or edits it. With the extra type "1", tapping a row hands the tapped
 * LivingKind back as "data" and closes. Otherwise the tap opens AddLivingKindActivity with that
 * kind. Adding from nav_right, or an edit that returns RESULT_OK, reloads the list. The presenter
 * answers through showLivingKindList with a JSON string that replaces the contents of the
 * adapter's backing list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLivingKindManageComponent;
import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.presenter.LivingKindManagePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 品种管理: 品种列表 (act living_type_list), 新增 / 编辑品种 (AddLivingKindActivity).
 * type "1" 时为选择品种: 点一项把它 (LivingKind) 放在 "data" 里返回.
 */
public class LivingKindManageActivity extends BaseActivity<LivingKindManagePresenter> implements LivingKindManageContract.View {
    /**
     * Shared by add and edit, so an OK result from either one triggers a reload.
     */
    private static final int CODE_EDIT = 1;
    /**
     * The adapter is bound to this instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<LivingKind> list = new ArrayList<>();
    private BaseQuickAdapter<LivingKind, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLivingKindManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_living_kind_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the exact string "1" selects pick mode; a missing extra or any other value opens
        // the manage mode.
        boolean pick = "1".equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.nav_title)).setText(pick ? "选择品种" : "品种管理");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.nav_right).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddLivingKindActivity.class), CODE_EDIT));
        // Uses the two-line system row: the name on top, and below it the kind's type turned into
        // text by Constants.getLivingTypeToName.
        mAdapter = new BaseQuickAdapter<LivingKind, BaseViewHolder>(android.R.layout.simple_list_item_2, list) {
            @Override
            protected void convert(BaseViewHolder helper, LivingKind item) {
                helper.setText(android.R.id.text1, item.getName());
                helper.setText(android.R.id.text2, Constants.getLivingTypeToName(item.getType()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (pick) {
                // Because the adapter is bound to list, list.get(position) is the kind shown in
                // the tapped row; putExtra accepts it, so LivingKind is Serializable or
                // Parcelable.
                setResult(RESULT_OK, new Intent().putExtra("data", list.get(position)));
                finish();
            } else {
                startActivityForResult(new Intent(this, AddLivingKindActivity.class).putExtra("data", list.get(position)), CODE_EDIT);
            }
        });
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        getData();
    }

    /**
     * Sends only the act, with no paging or filter, so each call asks for the whole list.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "living_type_list");
        mPresenter.getLivingKindList(AppUtils.getHashMapData(map));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit comes back without RESULT_OK and keeps the current rows.
        if (requestCode == CODE_EDIT && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void showLivingKindList(String data) {
        // Clearing first means an empty reply, or one Gson parses to null such as "null", shows an
        // empty list rather than the old rows.
        list.clear();
        if (!TextUtils.isEmpty(data)) {
            List<LivingKind> kinds = new Gson().fromJson(data, new TypeToken<ArrayList<LivingKind>>() {
            }.getType());
            if (kinds != null) {
                list.addAll(kinds);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * No progress indicator is shown while the presenter loads.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
