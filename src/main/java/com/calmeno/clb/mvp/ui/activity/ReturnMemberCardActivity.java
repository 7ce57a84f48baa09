package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;

import java.util.HashMap;

/**
 * 退卡: the card "data" that the member holds is returned: the amount refunded, its way of paying, the salesperson
 * and a note go to the server, which takes the card from the member.
 */
public class ReturnMemberCardActivity extends AddMemberCardActivity {
    RecyclerView recyclerview;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_return_member_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        navTitle.setText("退卡");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        if (card != null) clearAmount.setText(card.getAmount());
    }

    @Override
    protected void putCard(HashMap<String, String> map) {
        map.put("act", "del_member_card");
        map.put("id", card == null ? "" : card.getId());
    }

    @Override
    protected String what() {
        return "退卡";
    }
}
