/*
 * Lets the user pick one of a member's pets for an order line. initData shows the line's current
 * pets in the title, then requests the member's pets (member_pet_list) using the "user_id" extra.
 * showPetList fills the adapter. Tapping a pet sends order_pet_edit with the line's "id" and the
 * pet's id, and showChangePet closes with RESULT_OK when that succeeds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPetSelectComponent;
import com.calmeno.clb.mvp.contract.PetSelectContract;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.presenter.PetSelectPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择萌宠: the pets of the order's member ("user_id"); tapping one sets it on the order line ("id").
 * "PetList" holds the pets the line has now, shown in the title.
 */
public class PetSelectActivity extends BaseActivity<PetSelectPresenter> implements PetSelectContract.View {

    /**
     * Created in initData before the list request is sent, so the list callback and item clicks
     * find it in place.
     */
    PetAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPetSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pet_select; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        String now = getIntent().getStringExtra("PetList");
        ((TextView) findViewById(R.id.nav_title)).setText(TextUtils.isEmpty(now) ? "选择萌宠" : "选择萌宠（" + now + "）");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        // A one-column grid, so pets are listed one per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new PetAdapter(new ArrayList<>());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "order_pet_edit");
            map.put("id", getIntent().getStringExtra("id"));
            // The pet id comes from the tapped row's item, read at tap time.
            map.put("pet_id", adapter.getItem(position).getId());
            mPresenter.changePet(AppUtils.getHashMapData(map));
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_pet_list");
        map.put("userid", getIntent().getStringExtra("user_id"));
        // Only page 1, with rollpage 1000, is requested; no further pages are fetched here.
        map.put("p", "1");
        map.put("rollpage", "1000");
        mPresenter.getPetList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showPetList(String result) {
        // An empty result gives an empty list; otherwise Gson parses the JSON array into
        // MemberPetList items.
        List<MemberPetList> list = TextUtils.isEmpty(result) ? new ArrayList<>()
                : new Gson().fromJson(result, new TypeToken<ArrayList<MemberPetList>>() {
        }.getType());
        adapter.setNewData(list);
    }

    @Override
    public void showChangePet(Boolean isOK) {
        // A failed change leaves the screen open for another pick.
        if (isOK) {
            ToastUtils.showToast("修改成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private static class PetAdapter extends BaseQuickAdapter<MemberPetList, BaseViewHolder> {
        PetAdapter(List<MemberPetList> list) {
            super(R.layout.pet_select_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberPetList item) {
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}
