/*
 * Books a foster stay into one fixed room. The room comes from the "room" extra or, when editing,
 * from the edited record, and it cannot be changed on this screen. NewAddFosterBaseActivity runs
 * the shared form, and this class fills in its hooks. putOwn adds the room fields to the request.
 * The data hooks and commit/edit pass the map to NewAddFosterHotelPresenter, whose add and edit
 * replies both end in showSaved.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddFosterHotelComponent;
import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.mvp.presenter.NewAddFosterHotelPresenter;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

/**
 * 酒店寄养: a foster order in the room passed as the "room" extra (NewFosterTodayData), at the room's price
 * (add_foster with roomid); the form is NewAddFosterBaseActivity's.
 */
public class NewAddFosterHotelActivity extends NewAddFosterBaseActivity<NewAddFosterHotelPresenter> implements NewAddFosterHotelContract.View {

    /**
     * Shows the room as "room_type-name"; only its text is set here.
     */
    TextView tvFosterWay;

    /**
     * The room the stay is booked into; it stays null when neither the extra nor an edited record
     * gives one.
     */
    private NewFosterTodayData room;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddFosterHotelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_foster_hotel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        navTitle.setText(editing == null ? "酒店寄养" : "编辑寄养");
        room = (NewFosterTodayData) getIntent().getSerializableExtra("room");
        if (room == null && editing != null) {
            // an edited stay keeps its room
            room = new NewFosterTodayData();
            room.setId(editing.optString("roomid"));
            room.setRoom_type(editing.optString("room_type"));
            room.setName(editing.optString("room_name"));
        }
        if (room != null) {
            // For example, room_type "标准间" and name "3" show as "标准间-3".
            tvFosterWay.setText(room.getRoom_type() + "-" + room.getName());
        }
    }

    @Override
    public void onViewClicked(View view) {
        // The room is fixed, so a tap on the way field only tells the user to pick a free room in
        // the foster room list; every other view goes to the base handler.
        if (view.getId() == R.id.tv_foster_way) {
            ToastUtils.showToast("请在寄养房间中选择空闲房间");
            return;
        }
        super.onViewClicked(view);
    }

    @Override
    boolean putOwn(HashMap<String, String> map) {
        // Without a room id no fields are added and false is returned, so the caller learns that
        // the room part is missing.
        if (room == null || TextUtils.isEmpty(room.getId())) {
            ToastUtils.showToast("请选择房间");
            return false;
        }
        map.put("act", "add_foster");
        // type "2" is sent with every stay built here, next to act add_foster and the room id.
        map.put("type", "2");
        map.put("roomid", room.getId());
        return true;
    }

    @Override
    void getMemberList(HashMap<String, String> map) {
        mPresenter.getMemberList(map);
    }

    @Override
    void getUserInfo(HashMap<String, String> map) {
        mPresenter.getUserInfo(map);
    }

    @Override
    void getManagerList(HashMap<String, String> map) {
        mPresenter.getManagerList(map);
    }

    @Override
    void getFosterInfo(HashMap<String, String> map) {
        mPresenter.getFosterInfo(map);
    }

    @Override
    void commit(HashMap<String, String> map) {
        mPresenter.getAddFosterHotel(map);
    }

    @Override
    void edit(HashMap<String, String> map) {
        mPresenter.getEditFosterHotel(map);
    }

    /**
     * Add and edit replies both go to showSaved with the server's text.
     */
    @Override
    public void showAddFosterHotel(String strAdd) {
        showSaved(strAdd);
    }

    @Override
    public void showEditFosterHotel(String strGet) {
        showSaved(strGet);
    }
}
