/*
 * Shows the foster rooms in a three-column grid and reloads them on every onResume, so a room
 * booked in the next screen shows its new state on return. A tap on a room's child view branches
 * on the room's state. State 1 opens the new-stay screen with the room passed as "room"; any other
 * state only shows a toast. The room_list reply arrives in showFosterData as JSON and replaces the
 * grid.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.mvp.presenter.FosterRoomListPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabFosterHotelTypeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄养房间: the rooms (room_list) as free (1), booked (2) or with the pet staying in it; a free room takes a new
 * hotel stay (NewAddFosterHotelActivity).
 */
public class FosterRoomListActivity extends BaseActivity<FosterRoomListPresenter> implements NewFosterManageContract.View {

    private NewTabFosterHotelTypeAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_foster_room_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("寄养房间");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // One adapter is kept for the screen's life, and each reply replaces its rows through
        // setNewData.
        recyclerview.setAdapter(mAdapter = new NewTabFosterHotelTypeAdapter(new ArrayList<>()));
        // This is a child-click listener, so it fires for the item's child views registered by the
        // adapter, not for a tap on the whole cell.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterTodayData room = mAdapter.getItem(position);
            if (room.getState() == 1) {
                Intent intent = new Intent(this, NewAddFosterHotelActivity.class);
                intent.putExtra("room", room);
                startActivity(intent);
            } else {
                // Every state other than 1 or 2 is treated as occupied. For example, state 3 shows
                // the pet's name followed by "正在入住".
                ToastUtils.showToast(room.getState() == 2 ? "该房间已预约" : room.getPetname() + " 正在入住");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The room list is requested here rather than in initData, so it also runs the first time
        // the screen appears and again after returning from a new stay.
        mPresenter.getFosterData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "room_list")));
    }

    @Override
    public void showFosterData(String act, String json) {
        // act is not checked because room_list is this screen's only request. An empty json
        // empties the grid.
        mAdapter.setNewData(TextUtils.isEmpty(json) ? new ArrayList<>()
                : new Gson().<List<NewFosterTodayData>>fromJson(json, new TypeToken<List<NewFosterTodayData>>() {
        }.getType()));
    }

    @Override
    public void showFosterList(List<NewFosterListTypeData> list) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
